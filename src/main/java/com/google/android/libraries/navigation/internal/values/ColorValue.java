package com.google.android.libraries.navigation.internal.values;

import android.content.Context;

/** A bound colour: a packed ARGB int, or a colour resource resolved against the context. */
public final class ColorValue {
  private final int argb;
  private final int resourceId;

  private ColorValue(int argb, int resourceId) {
    this.argb = argb;
    this.resourceId = resourceId;
  }

  public static ColorValue argb(int argb) {
    return new ColorValue(argb, 0);
  }

  public static ColorValue resource(int resourceId) {
    return new ColorValue(0, resourceId);
  }

  public int resolve(Context context) {
    return resourceId != 0 ? context.getColor(resourceId) : argb;
  }
}
