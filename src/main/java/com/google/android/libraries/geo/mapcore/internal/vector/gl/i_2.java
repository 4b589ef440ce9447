package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.bg;

/** The walk along a stroke: its points, directions and normals where it stands. */
final class i_2 {
  /** The previous, current and next point. */
  bg a = new bg();
  bg b = new bg();
  bg c = new bg();
  /** The previous direction and normal, the current normal, a scratch direction and the miter. */
  bg d = new bg();
  bg e = new bg();
  bg f = new bg();
  bg g = new bg();
  bg h = new bg();
  /** The distance along the line. */
  float i;
  /** The point index at which the next run starts, the run, and the point. */
  int j;
  int k;
  int l;
  private final g_2 params;

  i_2(g_2 params) {
    this.params = params;
  }

  /** Sets the direction {@link #d} from {@link #a} to {@link #b}, and its normal {@link #e}, 255 long. */
  void a() {
    bg.r(b, a, d);
    if (params.l) {
      d.b = StrokeGeometry.wrapCoordinate(d.b);
    }
    bg.n(d, e);
    bg.m(e, e);
    bg.k(e, 255, e);
  }
}
