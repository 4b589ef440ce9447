package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Challenge of a request (see OpaqueValue). */
public final class CredentialChallenge extends OpaqueValue {
  /** Creator variant 13 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<CredentialChallenge> CREATOR = new ParcelableCreator(13);
}
