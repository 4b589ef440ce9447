package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** User account of a creation request (see OpaqueValue). */
public final class UserEntity extends OpaqueValue {
  /** Creator variant 2 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<UserEntity> CREATOR = new ParcelableCreator(2);
}
