package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/** A colour of four 16-bit channels: the high bytes in {@link #high}, the low bytes in {@link #low}. */
public final class PackedColor {
  public final int high;
  public final int low;

  public PackedColor(int high, int low) {
    this.high = high;
    this.low = low;
  }
}
