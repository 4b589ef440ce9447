package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;

/**
 * The points of an int array of (x, y) pairs, less an origin. The neighbours before and after the
 * line are (x, y) pairs of their own; an empty or null one means none.
 */
final class IntStrokePoints extends StrokePoints {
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
  IntStrokePoints(int[] vertices, int count, int offset, int originX, int originY, boolean wrap, int[] after,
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
  public int coordinateCount() {
    return count;
  }

  @Override
  public void getPoint(int i, Vector2f out) {
    point(vertices, offset + i, out);
  }

  @Override
  public Vector2f before() {
    return before == null || before.length < 2 ? null : point(before, 0, new Vector2f());
  }

  @Override
  public Vector2f after() {
    return after == null || after.length < 2 ? null : point(after, 0, new Vector2f());
  }

  private Vector2f point(int[] coords, int i, Vector2f out) {
    float x = coords[i] - originX;
    out.x = wrap ? StrokeGeometry.wrapCoordinate(x) : x;
    out.y = coords[i + 1] - originY;
    return out;
  }
}
