package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;

/** The walk along a stroke: its points, directions and normals where it stands. */
final class StrokeCursor {
  /** The previous, current and next point. */
  Vector2f previous = new Vector2f();
  Vector2f current = new Vector2f();
  Vector2f next = new Vector2f();
  /** The previous direction and normal, the current normal, a scratch direction and the miter. */
  Vector2f prevDirection = new Vector2f();
  Vector2f prevNormal = new Vector2f();
  Vector2f normal = new Vector2f();
  Vector2f scratchDirection = new Vector2f();
  Vector2f miter = new Vector2f();
  /** The distance along the line. */
  float distance;
  /** The point index at which the next run starts, the run, and the point. */
  int nextBreak;
  int run;
  int point;
  private final StrokeParams params;

  StrokeCursor(StrokeParams params) {
    this.params = params;
  }

  /** Sets the direction {@link #prevDirection} from {@link #previous} to {@link #current}, and its normal {@link #prevNormal}, 255 long. */
  void updateDirection() {
    Vector2f.subtract(current, previous, prevDirection);
    if (params.wrap) {
      prevDirection.x = StrokeGeometry.wrapCoordinate(prevDirection.x);
    }
    Vector2f.perpendicular(prevDirection, prevNormal);
    Vector2f.normalize(prevNormal, prevNormal);
    Vector2f.scale(prevNormal, 255, prevNormal);
  }
}
