package app.webauthn.model;

import android.os.Parcelable;

import parcel.ParcelableCreator;

/** Attestation conveyance of a creation request (see OpaqueValue). */
public final class Attestation extends OpaqueValue {
  /** Creator variant 9 (a free id of the merged creator, chosen). */
  public static final Parcelable.Creator<Attestation> CREATOR = new ParcelableCreator(9);
}
