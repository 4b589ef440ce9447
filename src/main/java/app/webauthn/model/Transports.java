package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Transports a credential may use (see OpaqueValue). */
public final class Transports extends OpaqueValue {
  /** Creator variant 15 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<Transports> CREATOR = new ParcelableCreator(15);
}
