/*
 * Groups a credential descriptor list with transports, an AuthenticatorSelectionFlag and a
 * credential type into one parcelable value. Equality and hashing defer to each part.
 * CredentialDescriptorList compares its lists as sets and hashes a set copy, so two instances
 * whose lists hold the same entries in a different order, such as [a, b] and [b, a], are equal.
 */
package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import java.util.Arrays;

import parcel.ParcelableBase;
import parcel.ParcelableCreator;
import util.ObjectUtils;

public final class CredentialListParams extends ParcelableBase {

  public final CredentialDescriptorList descriptors;

  public final Transports transports;

  public final AuthenticatorSelectionFlag flag;

  public final CredentialType credentialType;

  public static final Parcelable.Creator<CredentialListParams> CREATOR =
      new ParcelableCreator(3);

  public CredentialListParams(CredentialDescriptorList credentials,
                              Transports transports,
                              AuthenticatorSelectionFlag flag,
                              CredentialType credentialType) {
    // The constructor parameter named credentials is stored as descriptors. None of the four
    // arguments is checked, so any may be null.
    this.descriptors = credentials;
    this.transports = transports;
    this.flag = flag;
    this.credentialType = credentialType;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CredentialListParams)) {
      return false;
    }

    CredentialListParams that = (CredentialListParams) o;

    return ObjectUtils.equal(this.descriptors, that.descriptors) &&
        ObjectUtils.equal(this.transports, that.transports) &&
        ObjectUtils.equal(this.flag, that.flag) &&
        ObjectUtils.equal(this.credentialType, that.credentialType);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{this.descriptors, this.transports, this.flag, this.credentialType});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = r0_2.E(20293, dest);
    r0_2.z(dest, 1, this.descriptors, flags, false);
    r0_2.z(dest, 2, this.transports, flags, false);
    r0_2.z(dest, 3, this.flag, flags, false);
    r0_2.z(dest, 4, this.credentialType, flags, false);
    r0_2.K(header, dest);
  }
}
