package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/** Geometry constants of the vector renderer. */
public class GeometryUtil {
  /**
   * The offset length that packed vertex offsets span: a component from -a to a packs as 0 to 1.
   * The code gives no value; twice the normal length 255 keeps miters up to twice the width.
   */
  public static final float a = 510.0f;
}
