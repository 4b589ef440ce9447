package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stroke vertices, written one after another into {@link #data}: a position of three floats, then
 * the words that the stroker puts. Strokes are triangle strips, joined by repeating a vertex ({@link
 * #repeatLast}); dashes are triangles of three vertices each ({@link #putDashVertex(float, float,
 * float, int, int)}).
 */
public class StrokeVertexBuffer {
  /** The most bytes that a vertex takes: its position and four words. */
  private static final int MAX_VERTEX_BYTES = 28;

  /** The low bits of each colour word, where {@link #storesRunFraction} is off. */
  public int colorBits;
  /** The number of vertices written. */
  public int vertexCount;
  /** The scale of depths that are packed into the offset word. */
  public float depthScale = 1.0f;
  /** Whether colour words carry the fraction along the run. */
  public boolean storesRunFraction;
  public ByteBuffer data;
  /** The vertex count at the end of each piece finished by {@link #endPiece}. */
  public final List<Integer> pieceEnds = new ArrayList<>();

  private final int capacity;
  /** Where the last vertex starts in {@link #data}, or -1 before the first. */
  private int last = -1;

  /** A buffer meant for {@code capacity} vertices; it grows past them when it must. */
  public StrokeVertexBuffer(int capacity) {
    this.capacity = capacity;
    data = ByteBuffer.allocate(Math.max(1, capacity) * MAX_VERTEX_BYTES).order(ByteOrder.nativeOrder());
  }

  /**
   * Starts a vertex at (x, y, z). {@code out} is {@link #data}, which this may first replace by a
   * larger copy; the caller then puts the vertex's words into {@link #data}.
   */
  public void startVertex(ByteBuffer out, float x, float y, float z) {
    room();
    last = data.position();
    data.putFloat(x).putFloat(y).putFloat(z);
  }

  /** Writes a dash vertex at (x, y), with its distance d along the line and texture corner (u, v). */
  public void putDashVertex(float x, float y, float d, int u, int v) {
    startVertex(data, x, y, d);
    data.putInt(u).putInt(v);
    vertexCount++;
  }

  /** Repeats the last vertex: the strip breaks there, and degenerate triangles join what follows. */
  public void repeatLast() {
    if (last < 0) {
      return;
    }
    int end = data.position();
    room();
    for (int p = last; p < end; p++) {
      data.put(data.get(p));
    }
    last = end;
    vertexCount++;
  }

  /** Whether {@code count} vertices fit in the capacity that the buffer was made for. */
  public boolean fits(int count) {
    return count <= capacity;
  }

  /** Finishes a piece: its end is recorded in {@link #pieceEnds}. */
  public void endPiece() {
    pieceEnds.add(vertexCount);
  }

  private void room() {
    if (data.remaining() < MAX_VERTEX_BYTES) {
      ByteBuffer larger = ByteBuffer.allocate(2 * data.capacity() + MAX_VERTEX_BYTES).order(data.order());
      data.flip();
      data = larger.put(data);
    }
  }
}
