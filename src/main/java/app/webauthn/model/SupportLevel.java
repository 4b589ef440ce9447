/*
 * Pairs a support value, parsed from a string through SupportValue.fromString, with an optional
 * free-text description. equals and hashCode use both fields, and writeToParcel passes the value's
 * string form along with the description.
 */
package app.webauthn.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.r0_2;

import com.google.android.gms.internal.fido.zzao;

import java.util.Arrays;

import com.google.android.gms.common.internal.Preconditions;
import parcel.ParcelableCreator;
import parcel.ParcelableBase;

public final class SupportLevel extends ParcelableBase {

  public final SupportValue value;

  public final String description;

  static {
    new SupportLevel("supported", null);
    new SupportLevel("not-supported", null);
  }

  public static final Parcelable.Creator<SupportLevel> CREATOR =
      new ParcelableCreator(27);

  public SupportLevel(String value, String description) {
      // Preconditions.checkNotNull refuses a null value with a NullPointerException before
      // fromString sees it. A non-null string that fromString rejects turns into an
      // IllegalArgumentException.
      Preconditions.checkNotNull(value);
      try {
        this.value = SupportValue.fromString(value);
      } catch (SupportValueException e) {
        throw new IllegalArgumentException(e);
      }
      // description is not checked, so it may be null.
      this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SupportLevel)) {
      return false;
    }

    SupportLevel that = (SupportLevel) o;

    return zzao.zza(this.value, that.value) &&
        zzao.zza(this.description, that.description);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.value, this.description});
  }

  @Override
  public void writeToParcel(Parcel source, int flags) {
    int header = r0_2.E(20293, source);
    r0_2.A(source, 2, this.value.value, false);
    r0_2.A(source, 3, this.description, false);
    r0_2.K(header, source);
  }
}
