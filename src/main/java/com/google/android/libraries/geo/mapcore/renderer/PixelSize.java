package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Encapsulates a size in pixels (height + width).
 */
public final class PixelSize extends Dimensions {

  /**
   * The width in pixels.
   */
  public final int width;
  /**
   * The height in pixels.
   */
  public final int height;

  /**
   * Construct a new size.
   * @param width the width
   * @param height the height
   */
  public PixelSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object obj) {
    if ((obj == this)) {
      return true;
    }
    return (obj instanceof PixelSize)
        && width == ((PixelSize) obj).width
        && height == ((PixelSize) obj).height;
  }

  @Override
  public String toString() {
    return "Size{"
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public int hashCode() {
    // Mixes width, then height, with the multiplier 1000003, so equal sizes hash alike and swapped
    // dimensions usually differ.
    int h = 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    return h;
  }
}
