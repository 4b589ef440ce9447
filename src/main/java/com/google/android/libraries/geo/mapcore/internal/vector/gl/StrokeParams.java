package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;

/** The settings of one stroke: its points, its runs (width and colour each), caps and join. */
final class StrokeParams {
  /** The point index at which each run after the first starts. */
  final int[] breakpoints;
  /** The colour value of each run. */
  final int[] runColors;
  /** The width of each run. */
  final float[] runWidths;
  /** The colour written with every vertex, or null for none. */
  final PackedColor color;
  /** Whether vertices carry their depth packed in the offset word. */
  boolean packedDepth;
  /** Bits 8-15 of the colour word where the buffer writes the fraction along the run. */
  final int fractionBits;
  /** The low bits of the colour word otherwise. */
  final int colorBits;
  /** Whether the path is closed: its last point is its first. */
  final boolean closed;
  /** The start and end caps: 1, 2 and 4 draw a cap. */
  int startCap;
  int endCap;
  /** The join: 0 none, 1 round in two tiles, 2 round in tiles by angle. */
  int join;
  /** Whether x differences wrap around the world's x-bound. */
  boolean wrap;
  /** Whether offsets are left out (all vertices on the line). */
  boolean noOffsets;
  /** The number of points. */
  final int pointCount;
  final StrokePoints points;

  StrokeParams(StrokePoints points, int colorBits, int fractionBits, float[] color, int[] breakpoints, int[] runColors, float[] runWidths) {
    this.points = points;
    this.colorBits = colorBits;
    this.fractionBits = fractionBits;
    this.color = color == null ? null : StrokeGeometry.packColor(color);
    this.breakpoints = breakpoints;
    this.runColors = runColors;
    this.runWidths = runWidths;
    this.pointCount = points.coordinateCount() / 2;
    Vector2f first = new Vector2f();
    Vector2f last = new Vector2f();
    points.getPoint(0, first);
    points.getPoint(2 * pointCount - 2, last);
    this.closed = pointCount > 2 && first.x == last.x && first.y == last.y;
  }
}
