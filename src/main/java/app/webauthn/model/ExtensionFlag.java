/*
 * Wraps one boolean, enabled, as a parcelable value that is compared by that boolean alone and
 * written to the parcel as an int.
 */
package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import java.util.Arrays;

import parcel.ParcelableCreator;
import parcel.ParcelableBase;

public final class ExtensionFlag extends ParcelableBase {

  public final boolean enabled;

  public static final Parcelable.Creator<ExtensionFlag> CREATOR =
      new ParcelableCreator(28);

  public ExtensionFlag(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ExtensionFlag)) {
      return false;
    }

    ExtensionFlag that = (ExtensionFlag) o;

    return this.enabled == that.enabled;
  }

  @Override
  public int hashCode() {
    // Boxing the boolean gives true and false their two fixed Boolean hash values, which matches
    // equals.
    return Arrays.hashCode(new Object[] {this.enabled});
  }

  @Override
  public void writeToParcel(Parcel source, int flags) {
    int header = r0_2.E(20293, source);
    r0_2.L(source, 1, 4);
    // writeInt stores the boolean as 1 for true and 0 for false.
    source.writeInt(this.enabled ? 1 : 0);
    r0_2.K(header, source);
  }
}
