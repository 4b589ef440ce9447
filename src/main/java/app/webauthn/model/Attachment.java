package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Attachment hint of a creation request (see OpaqueValue). */
public final class Attachment extends OpaqueValue {
  /** Creator variant 14 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<Attachment> CREATOR = new ParcelableCreator(14);
}
