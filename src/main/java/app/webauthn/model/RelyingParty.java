package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Relying party of a creation request (see OpaqueValue). */
public final class RelyingParty extends OpaqueValue {
  /** Creator variant 1 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<RelyingParty> CREATOR = new ParcelableCreator(1);
}
