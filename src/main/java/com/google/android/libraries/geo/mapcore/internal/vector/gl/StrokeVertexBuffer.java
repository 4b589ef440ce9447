package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stroke vertices, written one after another into {@link #i}: a position of three floats, then the
 * words that the stroker puts. Strokes are triangle strips, joined by repeating a vertex ({@link
 * #k}); dashes are triangles of three vertices each ({@link #f(float, float, float, int, int)}).
 */
public class StrokeVertexBuffer {
  /** The most bytes that a vertex takes: its position and four words. */
  private static final int MAX_VERTEX_BYTES = 28;

  /** The low bits of each colour word, where {@link #b} is off. */
  public int g;
  /** The number of vertices written. */
  public int f;
  /** The scale of depths that are packed into the offset word. */
  public float h = 1.0f;
  /** Whether colour words carry the fraction along the run. */
  public boolean b;
  public ByteBuffer i;
  /** The vertex count at the end of each piece finished by {@link #j}. */
  public final List<Integer> pieceEnds = new ArrayList<>();

  private final int capacity;
  /** Where the last vertex starts in {@link #i}, or -1 before the first. */
  private int last = -1;

  /** A buffer meant for {@code capacity} vertices; it grows past them when it must. */
  public StrokeVertexBuffer(int capacity) {
    this.capacity = capacity;
    i = ByteBuffer.allocate(Math.max(1, capacity) * MAX_VERTEX_BYTES).order(ByteOrder.nativeOrder());
  }

  /**
   * Starts a vertex at (x, y, z). {@code out} is {@link #i}, which this may first replace by a
   * larger copy; the caller then puts the vertex's words into {@link #i}.
   */
  public void d(ByteBuffer out, float x, float y, float z) {
    room();
    last = i.position();
    i.putFloat(x).putFloat(y).putFloat(z);
  }

  /** Writes a dash vertex at (x, y), with its distance d along the line and texture corner (u, v). */
  public void f(float x, float y, float d, int u, int v) {
    d(i, x, y, d);
    i.putInt(u).putInt(v);
    f++;
  }

  /** Repeats the last vertex: the strip breaks there, and degenerate triangles join what follows. */
  public void k() {
    if (last < 0) {
      return;
    }
    int end = i.position();
    room();
    for (int p = last; p < end; p++) {
      i.put(i.get(p));
    }
    last = end;
    f++;
  }

  /** Whether {@code count} vertices fit in the capacity that the buffer was made for. */
  public boolean n(int count) {
    return count <= capacity;
  }

  /** Finishes a piece: its end is recorded in {@link #pieceEnds}. */
  public void j() {
    pieceEnds.add(f);
  }

  private void room() {
    if (i.remaining() < MAX_VERTEX_BYTES) {
      ByteBuffer larger = ByteBuffer.allocate(2 * i.capacity() + MAX_VERTEX_BYTES).order(i.order());
      i.flip();
      i = larger.put(i);
    }
  }
}
