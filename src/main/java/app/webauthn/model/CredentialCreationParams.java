/*
 * Bundles the ten parts of a credential creation request into one immutable parcelable value. The
 * constructor stores each argument as given with no checks, so any field may be null. equals,
 * hashCode and writeToParcel each walk the same ten fields in the same order. Equality is field by
 * field and defers to each part's own equals, and the hash is built from the same parts, so equal
 * objects hash alike.
 */
package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import java.util.Arrays;

import parcel.ParcelableBase;
import parcel.ParcelableCreator;
import util.ObjectUtils;

public final class CredentialCreationParams extends ParcelableBase {

  public final RelyingParty rp;

  public final UserEntity user;

  public final ExtensionFlag challenge;

  public final PublicKeyParams pubKeyParams;

  public final ExcludeList timeout;

  public final Timeout excludeList;

  public final Attestation authenticatorSelection;

  public final Extensions attestation;

  public final CredentialChallenge extensions;

  public final Attachment attachment;

  public static final Parcelable.Creator<CredentialCreationParams> CREATOR =
      new ParcelableCreator(4);

  /**
   * Each parameter goes to the field of the same name. No argument is copied or validated, so the
   * object shares the references the caller passed in.
   */
  public CredentialCreationParams(RelyingParty rp,
                                  UserEntity user,
                                  ExtensionFlag challenge,
                                  PublicKeyParams pubKeyParams,
                                  ExcludeList timeout,
                                  Timeout excludeList,
                                  Attestation authenticatorSelection,
                                  Extensions attestation,
                                  CredentialChallenge extensions,
                                  Attachment attachment) {
    super();
    this.rp = rp;
    this.challenge = challenge;
    this.user = user;
    this.pubKeyParams = pubKeyParams;
    this.timeout = timeout;
    this.excludeList = excludeList;
    this.authenticatorSelection = authenticatorSelection;
    this.attestation = attestation;
    this.extensions = extensions;
    this.attachment = attachment;
  }

  @Override
  public boolean equals(Object o) {
    // An object of any other type, or null, fails this instanceof test and yields false before any
    // field is read.
    if (!(o instanceof CredentialCreationParams)) {
      return false;
    }

    CredentialCreationParams that = (CredentialCreationParams) o;

    return ObjectUtils.equal(this.rp, that.rp) &&
        ObjectUtils.equal(this.user, that.user) &&
        ObjectUtils.equal(this.challenge, that.challenge) &&
        ObjectUtils.equal(this.pubKeyParams, that.pubKeyParams) &&
        ObjectUtils.equal(this.timeout, that.timeout) &&
        ObjectUtils.equal(this.excludeList, that.excludeList) &&
        ObjectUtils.equal(this.authenticatorSelection, that.authenticatorSelection) &&
        ObjectUtils.equal(this.attestation, that.attestation) &&
        ObjectUtils.equal(this.extensions, that.extensions) &&
        ObjectUtils.equal(this.attachment, that.attachment);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode treats a null element as 0, so a request with absent parts still hashes
    // without error.
    return Arrays.hashCode(new Object[]{
        this.rp,
        this.user,
        this.challenge,
        this.pubKeyParams,
        this.timeout,
        this.excludeList,
        this.authenticatorSelection,
        this.attestation,
        this.extensions,
        this.attachment
    });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = r0_2.E(20293, dest);
    // Fields are passed in declaration order with the numbers 2 through 11, one per field, and the
    // same flags are handed down to each nested part.
    r0_2.z(dest, 2, this.rp, flags, false);
    r0_2.z(dest, 3, this.user, flags, false);
    r0_2.z(dest, 4, this.challenge, flags, false);
    r0_2.z(dest, 5, this.pubKeyParams, flags, false);
    r0_2.z(dest, 6, this.timeout, flags, false);
    r0_2.z(dest, 7, this.excludeList, flags, false);
    r0_2.z(dest, 8, this.authenticatorSelection, flags, false);
    r0_2.z(dest, 9, this.attestation, flags, false);
    r0_2.z(dest, 10, this.extensions, flags, false);
    r0_2.z(dest, 11, this.attachment, flags, false);
    r0_2.K(header, dest);
  }
}
