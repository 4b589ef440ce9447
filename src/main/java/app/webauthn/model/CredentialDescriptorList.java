package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import parcel.ParcelableBase;
import parcel.ParcelableCreator;

public final class CredentialDescriptorList extends ParcelableBase {

  public final List credentials;

  public static final Parcelable.Creator<CredentialDescriptorList> CREATOR =
      new ParcelableCreator(0);

  public CredentialDescriptorList(ArrayList credentials) {
    this.credentials = credentials;
  }

  /** Lists are compared as sets; two null lists are equal. */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CredentialDescriptorList)) {
      return false;
    }

    CredentialDescriptorList that = (CredentialDescriptorList) o;

    if (this.credentials != null || that.credentials != null) {
      if (this.credentials == null) {
        return false;
      }

      if (that.credentials == null) {
        return false;
      }

      // Checking containment both ways ignores order and repeats, so [a, a, b] equals [b, a].
      if (!this.credentials.containsAll(that.credentials)) {
        return false;
      }

      return that.credentials.containsAll(this.credentials);
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashing a HashSet copy keeps the hash in line with the set-style equals, so [a, a, b] and
    // [b, a] hash alike; a null list hashes as null.
    return Arrays.hashCode(new Object[]{this.credentials == null ? null : new HashSet(this.credentials)});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = r0_2.E(20293, dest);
    r0_2.D(dest, 1, this.credentials, false);
    r0_2.K(header, dest);
  }
}
