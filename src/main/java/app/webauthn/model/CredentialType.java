package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Type of a credential (see OpaqueValue). */
public final class CredentialType extends OpaqueValue {
  /** Creator variant 26 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<CredentialType> CREATOR = new ParcelableCreator(26);
}
