package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Point3;

/**
 * Geometry constants of the vector renderer, and road extrusion: a road is a strip of two
 * vertices per point, both at the point, with opposite unit normals that the shader scales by the
 * stroke's width; the strip starts and ends with a repeated vertex so that roads join into one.
 */
public class GeometryUtil {
  /**
   * The offset length that packed vertex offsets span: a component from -OFFSET_SPAN to
   * OFFSET_SPAN packs as 0 to 1.
   * The code gives no value; twice the normal length 255 keeps miters up to twice the width.
   */
  public static final float OFFSET_SPAN = 510.0f;

  /** The zoom that road styles are read at. The code fixes no value; chosen: 1. */
  public static final float SCALE = 1.0f;

  /** Two vertices per point and the two repeated ones; a line of fewer than 2 points gets none. */
  public static int getMaxGeneratedVerticesForLine(int pointCount, int vertexFlags, int extra) {
    return pointCount < 2 ? 0 : 2 * pointCount + 2 + extra;
  }

  public static void addExtrudedRoadsWithNormalsAndWidths(int[] points, Point3 offset, RenderBuffer buffer,
      float startOffset, float endOffset, int vertexFlags, int featureId, int styleIndex, float[] widths) {
    extrude(points, offset, buffer, startOffset, endOffset, vertexFlags, featureId, styleIndex, packWidths(widths));
  }

  /** The stroke pipeline's roads: no widths in the vertices; z and the last floats are not used. */
  public static void addExtrudedRoadsWithNormals(int[] points, Point3 offset, float z, RenderBuffer buffer,
      float startOffset, float endOffset, int vertexFlags, int featureId, int styleIndex, boolean unused,
      float a, float b, float c, float d, float e) {
    extrude(points, offset, buffer, startOffset, endOffset, vertexFlags, featureId, styleIndex, 0);
  }

  /** Appends copies of count vertices from start with the layer and widths of another stroke. */
  public static void copyExtrudedRoadsWithNormalsAndWidths(RenderBuffer buffer, int start, int count, int layer,
      float[] widths) {
    int widthOffset = buffer.attr5Offset + 4;
    int packed = packWidths(widths);
    for (int k = 0; k < count; k++) {
      byte[] vertex = buffer.vertexAt(start + k);
      buffer.setAttribute(layer, vertex);
      if (buffer.attr5Offset >= 0 && widthOffset + 4 <= vertex.length) {
        java.nio.ByteBuffer.wrap(vertex).order(buffer.data.order()).putInt(widthOffset, packed);
      }
      buffer.addVertex(vertex);
    }
  }

  /**
   * Roads given by points (x, y pairs in offsets) and their unit normals (pairs in normals):
   * two vertices a point, the first style index of each point's texcoord entry, in one layer.
   */
  public static void addExtrudedMultiSegmentRoadsWithNormals(float[] normals, int[] offsets, float centerWidth,
      float afterWidth, float[] texcoords, RenderBuffer buffer, int startCap, int endCap, int layer,
      int[] styleIndices, boolean strokePipeline, float[] normalsBefore, float[] normalsAfter,
      float[] normalsCenter, float normalScale, float width) {
    int points = Math.min(normals.length, offsets.length) / 2;
    for (int p = 0; p < points; p++) {
      int style = styleIndices.length == 0 ? 0 : styleIndices[Math.min(p, styleIndices.length - 1)];
      int attributes = (style & 0xff) | (layer & 0xff) << 8;
      float x = offsets[2 * p];
      float y = offsets[2 * p + 1];
      int left = packNormal(normals[2 * p], normals[2 * p + 1], 0);
      int right = packNormal(-normals[2 * p], -normals[2 * p + 1], 0);
      if (p == 0) {
        buffer.putVertex(x, y, left, attributes);
      }
      buffer.putVertex(x, y, left, attributes);
      buffer.putVertex(x, y, right, attributes);
      if (p == points - 1) {
        buffer.putVertex(x, y, right, attributes);
      }
    }
  }

  private static void extrude(int[] points, Point3 offset, RenderBuffer buffer, float startOffset, float endOffset,
      int vertexFlags, int featureId, int styleIndex, int widths) {
    int n = points.length / 2;
    if (n < 2) {
      return;
    }
    int attributes = (styleIndex & 0xff) | (featureId & 0xffff) << 16;
    for (int p = 0; p < n; p++) {
      int before = Math.max(0, p - 1);
      int after = Math.min(n - 1, p + 1);
      float dx = points[2 * after] - points[2 * before];
      float dy = points[2 * after + 1] - points[2 * before + 1];
      float length = (float) Math.sqrt(dx * dx + dy * dy);
      float nx = length == 0 ? 0 : -dy / length;
      float ny = length == 0 ? 0 : dx / length;
      float x = points[2 * p] - offset.x;
      float y = points[2 * p + 1] - offset.y;
      int distance = Float.floatToIntBits(startOffset + (endOffset - startOffset) * p / (n - 1));
      int left = packNormal(nx, ny, vertexFlags);
      int right = packNormal(-nx, -ny, vertexFlags);
      if (p == 0) {
        buffer.putVertex(x, y, left, attributes, widths, distance);
      }
      buffer.putVertex(x, y, left, attributes, widths, distance);
      buffer.putVertex(x, y, right, attributes, widths, distance);
      if (p == n - 1) {
        buffer.putVertex(x, y, right, attributes, widths, distance);
      }
    }
  }

  /** A unit normal as two signed bytes (times 127), then the vertex flags' low byte. */
  private static int packNormal(float nx, float ny, int flags) {
    return (Math.round(nx * 127) & 0xff) | (Math.round(ny * 127) & 0xff) << 8 | (flags & 0xff) << 16;
  }

  /** Four widths in pixels as unsigned bytes (at most 255). */
  private static int packWidths(float[] widths) {
    int packed = 0;
    for (int k = 0; k < 4 && k < widths.length; k++) {
      packed |= Math.min(255, Math.max(0, Math.round(widths[k]))) << (8 * k);
    }
    return packed;
  }
}
