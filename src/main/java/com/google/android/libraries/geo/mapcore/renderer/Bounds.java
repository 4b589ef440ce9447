/*
 * Immutable integer box. withXMax copies it with only the right edge changed, and toString joins
 * the four values with commas, e.g. 0,0,10,5.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Defines a bounding box as xMin, yMin, xMax, yMax.
 */
public final class Bounds {
  public final int xMin, yMin, xMax, yMax;

  public Bounds() {
    this(0, 0, 0, 0);
  }

  public Bounds(int xMin, int yMin, int xMax, int yMax) {
    this.xMin = xMin;
    this.yMin = yMin;
    this.xMax = xMax;
    this.yMax = yMax;
  }

  public Bounds withXMax(int xMax) {
    return new Bounds(xMin, yMin, xMax, yMax);
  }

  @Override
  public String toString() {
    return String.valueOf(xMin) + ',' + String.valueOf(yMin) + ',' + String.valueOf(xMax)
        + ',' + String.valueOf(yMax);
  }
}
