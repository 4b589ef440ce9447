/*
 * Wraps a single primitive requireResidentKey flag that is compared by value, hashed as a boxed
 * Boolean and written to the parcel as an int.
 */
package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import java.util.Arrays;

import parcel.ParcelableBase;
import parcel.ParcelableCreator;

public final class AuthenticatorSelectionFlag extends ParcelableBase {

  public final boolean requireResidentKey;

  public static final Parcelable.Creator<AuthenticatorSelectionFlag> CREATOR =
      new ParcelableCreator(5);

  public AuthenticatorSelectionFlag(boolean requireResidentKey) {
    this.requireResidentKey = requireResidentKey;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AuthenticatorSelectionFlag)) {
      return false;
    }

    AuthenticatorSelectionFlag that = (AuthenticatorSelectionFlag) o;
    return this.requireResidentKey == that.requireResidentKey;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        this.requireResidentKey
    });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = r0_2.E(20293, dest);
    r0_2.L(dest, 1, 4);
    // writeInt stores the boolean as 1 for true and 0 for false.
    dest.writeInt(this.requireResidentKey ? 1 : 0);
    r0_2.K(header, dest);
  }
}
