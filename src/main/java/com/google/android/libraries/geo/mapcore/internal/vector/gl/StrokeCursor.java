package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;

/** The walk along a stroke: its points, directions and normals where it stands. */
final class StrokeCursor {
  /** The previous, current and next point. */
  Vector2f a = new Vector2f();
  Vector2f b = new Vector2f();
  Vector2f c = new Vector2f();
  /** The previous direction and normal, the current normal, a scratch direction and the miter. */
  Vector2f d = new Vector2f();
  Vector2f e = new Vector2f();
  Vector2f f = new Vector2f();
  Vector2f g = new Vector2f();
  Vector2f h = new Vector2f();
  /** The distance along the line. */
  float i;
  /** The point index at which the next run starts, the run, and the point. */
  int j;
  int k;
  int l;
  private final StrokeParams params;

  StrokeCursor(StrokeParams params) {
    this.params = params;
  }

  /** Sets the direction {@link #d} from {@link #a} to {@link #b}, and its normal {@link #e}, 255 long. */
  void a() {
    Vector2f.subtract(b, a, d);
    if (params.l) {
      d.x = StrokeGeometry.wrapCoordinate(d.x);
    }
    Vector2f.perpendicular(d, e);
    Vector2f.normalize(e, e);
    Vector2f.scale(e, 255, e);
  }
}
