/*
 * Wraps a bitmap together with its pixel size, which is fixed at construction. In mode 0,
 * getBitmap returns the same bitmap on every call and isValid is always true. In any other mode,
 * getBitmap hands the bitmap out once and clears it, after which isValid turns false.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

/**
 * A simple wrapper class around a Bitmap.
 */
public final class BitmapHolder implements BitmapSource {
  public final int mode; private Bitmap bitmap; private final PixelSize size;

  @Override
  public boolean isValid() {
    return (mode != 0) ? bitmap != null : true;
  }

  public BitmapHolder(Bitmap bitmap, int mode) {
    // Mode 1 reads the size straight from the bitmap, so it needs a non-null bitmap; other modes
    // accept null and record a 0x0 size.
    if (mode == 1) {
      this.bitmap = bitmap;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      size = new PixelSize(width, height);
      this.mode = mode;
      return;
    }
    this.bitmap = bitmap;

    PixelSize pixelSize;
    if (bitmap != null) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      pixelSize = new PixelSize(width, height);
    } else {
      pixelSize = new PixelSize(0, 0);
    }
    size = pixelSize;
    this.mode = mode;
  }

  @Override
  public PixelSize getSize() {
    return size;
  }

  @Override
  public void release() {}

  @Override
  public Bitmap getBitmap() {
    switch (mode) {
      case 0:
        return bitmap;
      default:
        // Hands the bitmap out once.
        Bitmap b = bitmap;
        bitmap = null;
        return b;
    }
  }
}
