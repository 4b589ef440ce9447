package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;

/** The settings of one stroke: its points, its runs (width and colour each), caps and join. */
final class StrokeParams {
  /** The point index at which each run after the first starts. */
  final int[] a;
  /** The colour value of each run. */
  final int[] b;
  /** The width of each run. */
  final float[] c;
  /** The colour written with every vertex, or null for none. */
  final PackedColor d;
  /** Whether vertices carry their depth packed in the offset word. */
  boolean e;
  /** Bits 8-15 of the colour word where the buffer writes the fraction along the run. */
  final int f;
  /** The low bits of the colour word otherwise. */
  final int g;
  /** Whether the path is closed: its last point is its first. */
  final boolean h;
  /** The start and end caps: 1, 2 and 4 draw a cap. */
  int i;
  int j;
  /** The join: 0 none, 1 round in two tiles, 2 round in tiles by angle. */
  int k;
  /** Whether x differences wrap around the world's x-bound. */
  boolean l;
  /** Whether offsets are left out (all vertices on the line). */
  boolean m;
  /** The number of points. */
  final int n;
  final StrokePoints o;

  StrokeParams(StrokePoints o, int g, int f, float[] color, int[] a, int[] b, float[] c) {
    this.o = o;
    this.g = g;
    this.f = f;
    this.d = color == null ? null : StrokeGeometry.packColor(color);
    this.a = a;
    this.b = b;
    this.c = c;
    this.n = o.a() / 2;
    Vector2f first = new Vector2f();
    Vector2f last = new Vector2f();
    o.d(0, first);
    o.d(2 * n - 2, last);
    this.h = n > 2 && first.x == last.x && first.y == last.y;
  }
}
