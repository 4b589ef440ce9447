package app.webauthn.model;

import parcel.ParcelableBase;

/** Base of an authenticator's answer to a request. */
public abstract class AuthenticatorResponse extends ParcelableBase {
}
