/*
 * Holds authenticator selection options. The constructor turns the string forms of attachment,
 * user verification and resident key into enum values, and keeps the legacy Boolean flag as given.
 * getResidentKey merges the two resident-key inputs into one effective requirement. equals,
 * hashCode and writeToParcel all read that merged value rather than the raw field, so objects that
 * differ only in how the resident key was expressed behave alike.
 */
package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import java.util.Arrays;

import parcel.ParcelableBase;
import parcel.ParcelableCreator;
import util.ObjectUtils;

public final class AuthenticatorSelection extends ParcelableBase {

  public final AttestationPreference attachment;

  public final Boolean requireResidentKey;

  public final UserVerification userVerification;

  public final ResidentKeyRequirement residentKey;

  public static final Parcelable.Creator<AuthenticatorSelection> CREATOR =
      new ParcelableCreator(11);

  public AuthenticatorSelection(String attachment, Boolean requireResidentKey, String userVerification, String residentKey) {
    super();
    // A null string leaves its field null. A string that fromString rejects surfaces as an
    // IllegalArgumentException wrapping the checked exception, so callers need not handle the
    // three exception types.
    try {
      this.attachment = attachment == null ? null : AttestationPreference.fromString(attachment);
      this.requireResidentKey = requireResidentKey;
      this.userVerification = userVerification == null ? null : UserVerification.fromString(userVerification);
      this.residentKey = residentKey == null ? null : ResidentKeyRequirement.fromString(residentKey);
    } catch (AttestationPreferenceException | UserVerificationException | ResidentKeyException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** Falls back to a required resident key when only the legacy boolean flag is set. */
  public ResidentKeyRequirement getResidentKey() {
    ResidentKeyRequirement requirement = this.residentKey;
    // An explicit residentKey always wins. Only when it is null does the flag count, and then only
    // if it is TRUE, so both FALSE and null yield null.
    if (requirement == null) {
      Boolean requireResidentKey = this.requireResidentKey;
      if (requireResidentKey != null && requireResidentKey) {
        requirement = ResidentKeyRequirement.RESIDENT_KEY_REQUIRED;
      }
    }

    return requirement;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AuthenticatorSelection)) {
      return false;
    }

    AuthenticatorSelection that = (AuthenticatorSelection) o;

    // Comparing getResidentKey instead of the field makes (TRUE, residentKey null) match (TRUE,
    // RESIDENT_KEY_REQUIRED). requireResidentKey itself is still compared, so FALSE and null flags
    // stay unequal.
    return ObjectUtils.equal(this.attachment, that.attachment) &&
        ObjectUtils.equal(this.requireResidentKey, that.requireResidentKey) &&
        ObjectUtils.equal(this.userVerification, that.userVerification) &&
        ObjectUtils.equal(this.getResidentKey(), that.getResidentKey());
  }

  @Override
  public int hashCode() {
    // Uses the same merged resident key as equals, so equal objects hash alike.
    return Arrays.hashCode(new Object[]{this.attachment, this.requireResidentKey, this.userVerification, this.getResidentKey()});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = r0_2.E(20293, dest);
    r0_2.A(dest, 2, this.attachment == null ? null : this.attachment.value, false);
    r0_2.r(dest, 3, this.requireResidentKey);
    r0_2.A(dest, 4, this.userVerification == null ? null : this.userVerification.value, false);
    r0_2.A(dest, 5, this.getResidentKey() != null ? this.getResidentKey().value : null, false);
    r0_2.K(header, dest);
  }
}
