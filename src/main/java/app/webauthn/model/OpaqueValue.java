package app.webauthn.model;

import android.os.Parcel;

import androidx.fragment.app.r0_2;

import parcel.ParcelableBase;

/**
 * A request part that this app only passes on and compares: it reads no member of it, so the part
 * holds none. Two parts of the same class are equal; on the wire it is an empty object.
 */
public abstract class OpaqueValue extends ParcelableBase {
  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return getClass().getName().hashCode();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    r0_2.K(r0_2.E(20293, dest), dest);
  }
}
