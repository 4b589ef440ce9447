package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Credentials to exclude from a creation request (see OpaqueValue). */
public final class ExcludeList extends OpaqueValue {
  /** Creator variant 7 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<ExcludeList> CREATOR = new ParcelableCreator(7);
}
