package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Extensions of a request (see OpaqueValue). */
public final class Extensions extends OpaqueValue {
  /** Creator variant 12 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<Extensions> CREATOR = new ParcelableCreator(12);
}
