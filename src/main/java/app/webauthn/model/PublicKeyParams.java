package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Accepted public-key parameters of a creation request (see OpaqueValue). */
public final class PublicKeyParams extends OpaqueValue {
  /** Creator variant 6 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<PublicKeyParams> CREATOR = new ParcelableCreator(6);
}
