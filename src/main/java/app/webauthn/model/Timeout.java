package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Time limit of a request (see OpaqueValue). */
public final class Timeout extends OpaqueValue {
  /** Creator variant 8 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<Timeout> CREATOR = new ParcelableCreator(8);
}
