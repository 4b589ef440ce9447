package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.bg;

/**
 * The points of an int array of (x, y) pairs, less an origin. The neighbours before and after the
 * line are (x, y) pairs of their own; an empty or null one means none.
 */
final class f_2 extends l_2 {
  private final int[] vertices;
  private final int count;
  private final int offset;
  private final int originX;
  private final int originY;
  private final boolean wrap;
  private final int[] after;
  private final int[] before;

  /**
   * Takes {@code count} coordinates from {@code offset} on. With {@code wrap}, x is brought within
   * the world's x-bound after the origin is taken off.
   */
  f_2(int[] vertices, int count, int offset, int originX, int originY, boolean wrap, int[] after,
      int[] before) {
    this.vertices = vertices;
    this.count = count;
    this.offset = offset;
    this.originX = originX;
    this.originY = originY;
    this.wrap = wrap;
    this.after = after;
    this.before = before;
  }

  @Override
  public int a() {
    return count;
  }

  @Override
  public void d(int i, bg out) {
    point(vertices, offset + i, out);
  }

  @Override
  public bg c() {
    return before == null || before.length < 2 ? null : point(before, 0, new bg());
  }

  @Override
  public bg b() {
    return after == null || after.length < 2 ? null : point(after, 0, new bg());
  }

  private bg point(int[] coords, int i, bg out) {
    float x = coords[i] - originX;
    out.b = wrap ? StrokeGeometry.wrapCoordinate(x) : x;
    out.c = coords[i + 1] - originY;
    return out;
  }
}
