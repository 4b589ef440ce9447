package com.google.android.libraries.geo.mapcore.renderer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * BitmapSource lazily loading a bitmap from resources and caching it.
 */
public final class ResourceBitmap implements BitmapSource {
  private final Resources resources;
  private final int resId;
  private Bitmap cachedBitmap;

  @Override
  public boolean isValid() {
    return true;
  }

  @Override
  public PixelSize getSize() {
    // Decodes only the bounds, so no pixels are loaded and the cache is untouched.
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    // Unscaled bounds: the scaling to the display density is done below.
    opts.inScaled = false;

    Resources res = resources;
    int resid = resId;

    BitmapFactory.decodeResource(res, resid, opts);
    // Scale the decoded bounds from the resource density to the display density.
    DisplayMetrics EntityChangeListener = res.getDisplayMetrics();
    int dpi = EntityChangeListener.densityDpi;

    TypedValue value = new TypedValue();
    res.getValue(resid, value, true);
    int density = value.density;
    // An unset density means the 160 dpi baseline; DENSITY_NONE means the resource is not scaled.
    if (density == TypedValue.DENSITY_DEFAULT) {
      density = DisplayMetrics.DENSITY_DEFAULT;
    } else if (density == TypedValue.DENSITY_NONE) {
      density = dpi;
    }
    // Rounds to the nearest pixel: a resource 100 pixels wide at 160 dpi, shown on a 480 dpi
    // display, gives 300.
    int size = (int) (0.5f + dpi / (float) density * opts.outWidth);
    int size4 = (int) (0.5f + dpi / (float) density * opts.outHeight);
    return new PixelSize(size, size4);
  }

  /**
   * Creates a new bitmap source for the case where the bitmap is located in the application
   * resources.
   *
   * @param res application resources
   * @param resId resource id
   */
  public ResourceBitmap(Resources res, int resId) {
    this.resources = res;
    this.resId = resId;
  }

  @Override
  public void release() {
    // Drops the cache, so the next getBitmap decodes again.
    cachedBitmap = null;
  }

  @Override
  public Bitmap getBitmap() {
    if (cachedBitmap != null) {
      return cachedBitmap;
    }
    // A null result is cached as null, so the next call tries to decode again.
    Bitmap b = BitmapFactory.decodeResource(resources, resId);
    cachedBitmap = b;
    return b;
  }
}
