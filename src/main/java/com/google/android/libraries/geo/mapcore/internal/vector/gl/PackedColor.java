package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/** A colour of four 16-bit channels: the high bytes in {@link #a}, the low bytes in {@link #b}. */
public final class PackedColor {
  public final int a;
  public final int b;

  public PackedColor(int a, int b) {
    this.a = a;
    this.b = b;
  }
}
