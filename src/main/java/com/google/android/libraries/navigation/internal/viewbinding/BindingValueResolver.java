package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.libraries.navigation.internal.values.ColorValue;
import com.google.android.libraries.navigation.internal.values.DimensionValue;

/** Turns bound values into what the view setters take, resolved against the view's context. */
public final class BindingValueResolver {
  private BindingValueResolver() {}

  /** A ColorStateList as it is; a ColorValue or a packed colour Integer as one colour; null as null. */
  public static ColorStateList resolveColorStateList(Object value, View view) {
    if (value == null || value instanceof ColorStateList) {
      return (ColorStateList) value;
    }
    if (value instanceof ColorValue) {
      return ColorStateList.valueOf(((ColorValue) value).resolve(view.getContext()));
    }
    if (value instanceof Integer) {
      return ColorStateList.valueOf((Integer) value);
    }
    throw new IllegalArgumentException("Not a colour: " + value);
  }

  /** An Integer in px as it is, a DimensionValue in px rounded; null as 0. */
  public static int resolveDimension(Object value, View view) {
    if (value == null) {
      return 0;
    }
    if (value instanceof Integer) {
      return (Integer) value;
    }
    if (value instanceof DimensionValue) {
      return Math.round(((DimensionValue) value).resolve(view.getContext()));
    }
    throw new IllegalArgumentException("Not a dimension: " + value);
  }
}
