package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

/**
 * Interface for a source of bitmap images.
 */
public interface BitmapSource extends Releasable {
  /**
   * @return the underlying bitmap, or null if it cannot be loaded.
   */
  Bitmap getBitmap();

  /**
   * @return the size of this image
   */
  PixelSize getSize();

  /**
   * Frees what the source holds; ResourceBitmap drops its cache, and BitmapHolder does nothing.
   */
  void release();
}
