package com.google.android.libraries.navigation.internal.values;

import android.content.Context;
import android.util.TypedValue;

/** A bound dimension in a unit (TypedValue.COMPLEX_UNIT_PX, _DIP, _SP ...), resolved to px. */
public final class DimensionValue {
  private final float value;
  private final int unit;

  public DimensionValue(float value, int unit) {
    this.value = value;
    this.unit = unit;
  }

  public float resolve(Context context) {
    return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
  }
}
