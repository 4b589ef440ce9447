package com.google.android.libraries.navigation.internal.values;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** A switch thumb: a drawable resource resolved against the switch's context. */
public final class ThumbDrawableValue {
  private final int resourceId;

  public ThumbDrawableValue(int resourceId) {
    this.resourceId = resourceId;
  }

  public Drawable resolve(Context context) {
    return AppCompatResources.getDrawable(context, resourceId);
  }
}
