package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;

/** The points that a stroke follows, two coordinates each, with the points just beyond its ends. */
public abstract class StrokePoints {
  /** Returns the number of coordinates: twice the number of points. */
  public abstract int coordinateCount();

  /** Puts into {@code out} the point whose x is coordinate {@code i}. */
  public abstract void getPoint(int i, Vector2f out);

  /** Returns the point before the first one, or null where the stroke starts with a cap. */
  public abstract Vector2f before();

  /** Returns the point after the last one, or null where the stroke ends with a cap. */
  public abstract Vector2f after();
}
