/*
 * Builds vertex data for drawing thick polylines and dashed paths into a StrokeVertexBuffer.
 * strokePolyline precomputes cumulative arc lengths, then emits either start corners or a leading
 * segment. It walks the interior points through processSegment and finishes with end corners, a
 * closing join or a trailing segment. processSegment and strokePolyline share one StrokeCursor and
 * one StrokeRun, which carry the previous point, normals, distance and the current run's width,
 * color and fraction from call to call, so points must be fed strictly in path order. emitVertex
 * packs each vertex as a position, a color word from computeVertexColor and an offset word.
 * strokeDashes separately places a six-vertex quad for each dash it finds along a path.
 */
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;
import com.google.android.libraries.geo.mapcore.api.model.Vector2fPool;
import com.google.android.libraries.navigation.internal.ya.Preconditions;

/**
 * Every member is static, so no state survives between calls except what callers keep in the
 * buffer and parameter objects.
 */
public abstract class StrokeGeometry {
  public static final int ZERO = 0;

  /**
   * The corner tables feed the index argument of emitVertex, which computeVertexColor shifts into
   * the top byte of the color word. CORNER_ORDER_A is used for start corners and CORNER_ORDER_B
   * for end corners.
   */
  private static final int[] CORNER_ORDER_A = {1, 0, 3, 2};
  private static final int[] CORNER_ORDER_B = {3, 2, 1, 0};
  private static final int[] JOIN_INDICES = {5, 4};
  /**
   * Slot 2 is passed with a zero offset for join and arc centers. Slots 0, 1, 3 and 4 go with
   * negated and positive normal or miter offsets.
   */
  private static final int[] ARC_INDICES = {5, 4, 6, 5, 4};

  private static final float TEXCOORD_SCALE = 0.5f / GeometryUtil.OFFSET_SPAN;

  /**
   * inputWidths and vertexColors are indexed by run, and breakpoints lists the point index at
   * which each run ends. initialOffset is the distance already covered before point 0, so arc
   * lengths and run fractions start from it.
   */
  public static void strokePolyline(
      StrokePoints source,
      float[] inputWidths,
      int colorStart,
      int colorEnd,
      int joinType,
      int miterLimit,
      int[] vertexColors,
      float[] runningColor,
      int[] breakpoints,
      boolean loop,
      float initialOffset,
      StrokeVertexBuffer buffer) {
    // source.coordinateCount() counts two values per point (numPoints = coordinateCount() / 2). A
    // value under 4 means fewer than two points, and nothing is emitted.
    if (source.coordinateCount() < 4) {
      return;
    }
    float[] runningWidth = inputWidths;
    int baseVertex = buffer.colorBits;
    StrokeParams params =
        new StrokeParams(
            source, baseVertex, miterLimit, runningColor, breakpoints, vertexColors, runningWidth);
    params.startCap = colorStart;
    params.endCap = colorEnd;
    params.join = joinType;
    params.wrap = loop;
    // The cursor starts on point 0 in run 0, and processSegment advances both fields as it goes.
    StrokeCursor state = new StrokeCursor(params);
    state.point = 0;
    state.run = 0;
    // Without breakpoints the first run extends to params.pointCount.
    state.nextBreak = breakpoints.length == 0 ? params.pointCount : breakpoints[0];
    state.distance = initialOffset;
    // arclengths[i] is the distance from the start to point i, offset by initialOffset. For points
    // (0,0), (3,4), (3,10) and initialOffset 2, it is [2, 7, 13].
    int numPoints = source.coordinateCount() / 2;
    float[] arclengths = new float[numPoints];
    arclengths[0] = initialOffset;
    Vector2f a = new Vector2f();
    Vector2f b = new Vector2f();
    for (int i = 1; i < numPoints; i++) {
      source.getPoint((i - 1) * 2, a);
      source.getPoint(i * 2, b);
      float dx = b.x - a.x;
      float dy = b.y - a.y;
      // For looping paths, each x step is folded by wrapCoordinate, so a segment that crosses the
      // wrap seam is measured the short way.
      if (loop) {
        dx = wrapCoordinate(dx);
      }
      arclengths[i] = arclengths[i - 1] + (float) Math.hypot(dx, dy);
    }
    int colorIndex = state.run;
    int firstColor = vertexColors[colorIndex];
    StrokeRun dashParams = new StrokeRun();
    dashParams.color = firstColor;
    dashParams.start = initialOffset;
    // The first run spans from initialOffset to its breakpoint, clamped to the last point. With
    // the arc lengths above and breakpoint 1, the length is 7 - 2 = 5.
    dashParams.length =
        arclengths[Math.min(numPoints - 1, state.nextBreak)] - initialOffset;
    dashParams.fraction = 0.0f;
    // When params.noOffsets is set, stroke offsets are scaled to zero.
    dashParams.halfWidth = params.noOffsets ? 0.0f : runningWidth[colorIndex];
    // The four scratch vectors are temporaries that processSegment and the end-cap code overwrite
    // freely, so they carry no value across calls.
    StrokeScratch scratch = new StrokeScratch();
    scratch.a = new Vector2f();
    scratch.b = new Vector2f();
    scratch.c = new Vector2f();
    scratch.d = new Vector2f();
    // tempPoint and tempNorm come from the thread's pool and are released at the end of the
    // method.
    Vector2fPool pool = Vector2fPool.forThread();
    Vector2f tempPoint = pool.obtain();
    Vector2f tempNorm = pool.obtain();

    // A null result means the path starts here and gets start corners. Otherwise that preceding
    // point becomes state.previous, and the start is drawn as a join.
    Vector2f first = source.before();
    boolean closed = params.closed;

    // pointB and normalB are references to the cursor's own vectors, not copies. processSegment
    // updates state.current in place, so pointB always holds the most recent current point, which
    // is the last path point after the loop.
    Vector2f pointB = state.current;
    Vector2f normalB = state.prevNormal;
    if (first == null) { // No point before the start
      source.getPoint(0, state.previous);
      source.getPoint(2, pointB);
      state.updateDirection();
      Vector2f direction = normalB;
      Vector2f.perpendicular(direction, tempNorm);
      // The start vertices share one position: point 0 moved along the normal, scaled to the run's
      // half width by scaleVector.
      Vector2f.add(state.previous, scaleVector(normalB, dashParams.halfWidth, scratch.a), tempPoint);
      Vector2fPool poolc = Vector2fPool.forThread();
      Vector2f neg = poolc.obtain();
      neg.x = normalB.x;
      neg.y = normalB.y;
      Vector2f.negate(neg, neg);
      Vector2f middle = state.prevNormal;
      // Start cap codes 1, 2 and 4 select the capped branch. Any other code, or a closed path,
      // emits only the side vertices.
      boolean startCapped =
          params.startCap == 2
              || params.startCap == 1
              || params.startCap == 4;
      int[] order = CORNER_ORDER_A;

      if (startCapped && !closed) {
        Vector2f e = new Vector2f();
        // middle and normalB are both state.prevNormal, so the two far corners get offsets
        // tempNorm - normal and tempNorm + normal, at depth -1.
        Vector2f.subtract(tempNorm, middle, e);
        emitVertex(buffer, params, tempPoint, order[0], -1.0f, e, dashParams);
        buffer.repeatLast();
        Vector2f e2 = poolc.obtain();
        Vector2f.add(tempNorm, normalB, e2);
        emitVertex(buffer, params, tempPoint, order[1], -1.0f, e2, dashParams);
        poolc.release(e2);
      } else {
        int index = closed ? order[2] : order[2];
        emitVertex(buffer, params, tempPoint, index, state.distance, neg, dashParams);
      }

      // These two vertices have opposite offsets (negated normal and normal) at the start
      // distance, forming the stroke's starting edge.
      emitVertex(buffer, params, tempPoint, order[2], state.distance, neg, dashParams);
      emitVertex(buffer, params, tempPoint, order[3], state.distance, middle, dashParams);
      // neg goes back to its pool here. The vector e above was allocated directly, so it is not
      // released.
      poolc.release(neg);
    } else { // Start joins a preceding point
      // The cursor's previous vector is replaced by the returned object rather than copied into.
      state.previous = first;
      source.getPoint(0, pointB);
      source.getPoint(2, state.next);
      state.updateDirection();
      // With joinEnds true, processSegment emits only the two edge vertices at point 0 when it
      // takes its non-miter path.
      processSegment(buffer, params, dashParams, state, scratch, arclengths, tempPoint, true);
    }
    // state.point indexes arclengths for the next processSegment call and advances once per
    // interior point.
    state.point = 1;

    Vector2f lastMiter;
    // With exactly two points there are no interior points, so the cursor is set up directly for
    // the end-of-path code.
    if (source.coordinateCount() > 4) {
      int i = 2;
      // i is advanced before it is read, so coordinates 4 through coordinateCount() - 2 are
      // visited. With coordinateCount() = 8, points 2 and 3 are processed.
      while (i < source.coordinateCount() - 2) {
        i += 2;
        source.getPoint(i, state.next);
        processSegment(buffer, params, dashParams, state, scratch, arclengths, tempPoint, false);
        state.point++;
      }
    } else {
      // Only one segment.
      state.next.set(pointB);
      state.normal.set(normalB);
    }

    // lastMiter is the same object as state.normal, so writing to lastMiter below also changes
    // state.normal.
    lastMiter = state.normal;
    // state.prevDirection is the vector of the last segment handled, so adding its length gives
    // the final point's distance.
    state.distance += state.prevDirection.length();
    // Continuing the example, start 2, length 5 and distance 7 give a fraction of 1.0.
    dashParams.fraction = (state.distance - dashParams.start) / dashParams.length;

    // A null result means the path ends here and gets end corners or a closing join. Otherwise the
    // following point is processed as one more segment.
    Vector2f last = source.after();
    if (last == null) {
      // No point after the end.
      Vector2f.add(state.next, scaleVector(lastMiter, dashParams.halfWidth, scratch.a), tempPoint);

      boolean closedEnd =
          params.endCap == 2
              || params.endCap == 1
              || params.endCap == 4;
      int[] orderEnd = CORNER_ORDER_B;
      if (closedEnd && !closed) {
        int index = orderEnd[0];
        if (!params.packedDepth) {
          // When params.packedDepth is false, end-cap corner indices are shifted 8 above the
          // start's.
          index += 8;
        }
        // a2, a3 and a4 all share scratch.b. Each emitVertex call reads it before the next value
        // is written, so these steps cannot be reordered.
        Vector2f a2 = scratch.b;
        Vector2f.negate(lastMiter, a2);
        emitVertex(buffer, params, tempPoint, index, state.distance, a2, dashParams);
        int index2 = orderEnd[1];
        if (!params.packedDepth) {
          index2 += 8;
        }
        emitVertex(buffer, params, tempPoint, index2, state.distance, state.normal, dashParams);
        // The far cap corners use depth -(state.distance + 2). For example, state.distance = 10
        // gives -12, and the sign survives the depth packing in emitVertex.
        float lenB = state.distance + 2.0f;

        // tempNorm is reused here to hold the negated perpendicular of the last normal, which
        // points along the path past its end.
        Vector2f neg = tempNorm;
        Vector2f.perpendicular(lastMiter, neg);
        Vector2f.negate(neg, neg);
        int index3 = orderEnd[2];
        if (!params.packedDepth) {
          index3 += 8;
        }
        Vector2f a3 = scratch.b;
        Vector2f.subtract(neg, lastMiter, a3);
        emitVertex(buffer, params, tempPoint, index3, -lenB, a3, dashParams);
        int index4 = orderEnd[3];
        if (!params.packedDepth) {
          index4 += 8;
        }
        Vector2f a4 = scratch.b;
        Vector2f.add(neg, lastMiter, a4);
        emitVertex(buffer, params, tempPoint, index4, -lenB, a4, dashParams);
      } else {
        // Closed paths take coordinate 2 of params.points and emit a join to it rather than a cap.
        if (closed) {
          // pointB is the last point, so e is the closing segment from the last point back to
          // point 1.
          params.points.getPoint(2, state.next);
          Vector2f e = scratch.b;
          Vector2f.subtract(state.next, pointB, e);
          if (params.wrap) {
            e.x = wrapCoordinate(e.x);
          }
          // The closing segment's normal is rescaled to length 255, the same length processSegment
          // gives its normals, before miterOffset combines them.
          Vector2f.perpendicular(e, lastMiter);
          Vector2f.normalize(lastMiter, lastMiter);
          Vector2f.scale(lastMiter, 255.0f, lastMiter);
          boolean miterInside = Vector2f.cross(Vector2f.ZERO, state.prevDirection, e) > 0.0f;
          Vector2f miterOffset = miterOffset(state.prevNormal, lastMiter);
          Vector2f scaledMiter = scaleVector(miterOffset, dashParams.halfWidth, scratch.a);
          Vector2f miterCenter = scratch.d;
          Vector2f.add(pointB, scaledMiter, miterCenter);
          // Closing joins pass newRun as false, so no second run is started. The round flag is set
          // from the turn direction of the closing segment.
          emitJoin(
              buffer,
              params,
              miterCenter,
              state.prevNormal,
              state.normal,
              miterOffset,
              state.distance,
              dashParams,
              dashParams,
              false,
              miterInside);
        } else {
          // lastMiter and state.normal are one vector here, so this pair sits at the negated and
          // positive normal.
          int index = orderEnd[0];
          Vector2f a2 = scratch.b;
          Vector2f.negate(lastMiter, a2);
          emitVertex(buffer, params, tempPoint, index, state.distance, a2, dashParams);
          index = orderEnd[1];
          emitVertex(buffer, params, tempPoint, index, state.distance, state.normal, dashParams);
        }
      }
    } else {
      // state.point is now the last point's index, so processSegment reads that point's arc
      // length.
      state.next = last;
      processSegment(buffer, params, dashParams, state, scratch, arclengths, tempPoint, false);
    }

    buffer.repeatLast();
    // Both pooled temporaries are returned only after every vertex that reads them has been
    // written.
    pool.release(tempPoint);
    pool.release(tempNorm);
  }

  public static void strokeIndexed(
      int baseVertex,
      int[] vertices,
      int backRef,
      int backFlag,
      int frontRef,
      float[] runningWidth,
      int colorStart,
      int colorEnd,
      int joinType,
      int miterLimit,
      int[] vertexColors,
      float[] runningColor,
      int[] breakpoints,
      boolean loop,
      float initialOffset,
      int[] indices,
      int[] outline,
      StrokeVertexBuffer buffer) {
    // The integer vertex data is wrapped in IntStrokePoints, and the path is stroked through
    // strokePolyline.
    strokePolyline(new IntStrokePoints(vertices, baseVertex, backRef, backFlag, frontRef, loop, indices, outline), runningWidth, colorStart, colorEnd, joinType, miterLimit, vertexColors, runningColor, breakpoints, loop, initialOffset, buffer);
    // endPiece is called even when strokePolyline returned early for a path of fewer than two
    // points.
    buffer.endPiece();
  }

  /**
   * Quads are placed along the path at increasing target distances. Dash width, spacing and period
   * come from the first entries of intervalColors, runningColor and runningWidth, each scaled by
   * dashLen. It returns without output for fewer than two points or a non-positive first width.
   */
  public static void strokeDashes(
      float[] originalVertices,
      float offsetX,
      float offsetY,
      int[] breakpoints,
      float[] intervalColors,
      float[] runningColor,
      float[] runningWidth,
      float dashLen,
      float gapLen,
      StrokeVertexBuffer buffer) {
    int originalSize = originalVertices.length;
    if (originalSize < 4) {
      return;
    }

    int numVertices = originalSize / 2;
    int numSegments = 0;
    // curSegmentEnd is the vertex index at which the current interval's settings stop applying.
    // With no breakpoints, it covers the whole path.
    int curSegmentEnd = numVertices;
    if (breakpoints != null && breakpoints.length != 0) {
      curSegmentEnd = breakpoints[0];
    }

    float curWidth = intervalColors[0] * dashLen;
    float curOffset = runningColor[0] * dashLen;
    float curPeriod = runningWidth[0] * dashLen;
    if (curWidth <= 0) {
      return;
    }

    Vector2fPool pool = Vector2fPool.forThread();
    Vector2f a = pool.obtain();
    Vector2f b = pool.obtain();
    Vector2f vectorAB = pool.obtain();
    // Each point is moved by the offsets, and its x is folded by wrapCoordinate. The segment
    // vector is folded again, so a seam-crossing step stays short.
    a.x = wrapCoordinate(originalVertices[0] - offsetX);
    a.y = originalVertices[1] - offsetY;
    b.x = wrapCoordinate(originalVertices[2] - offsetX);
    b.y = originalVertices[3] - offsetY;
    Vector2f.subtract(b, a, vectorAB);
    vectorAB.x = wrapCoordinate(vectorAB.x);
    float segLen = vectorAB.length();
    Vector2f translate = pool.obtain();
    Vector2f scaleVec = pool.obtain();

    boolean aborted = false;
    int i = 1;
    float c = 0.0f;
    // c is the path distance at the start of segment a to b. The first dash center lies at d -
    // gapLen = curPeriod, so curPeriod 10 and gapLen 4 give d = 14 and a target of 10.
    float d = curPeriod + gapLen;
    int numDash = 0;
    int j = 0;
    // numDash only counts quads for which buffer.fits(buffer.vertexCount + 6) was false. The cap of
    // 20 therefore bounds those, not every quad.
    while (j < numVertices && numDash < 20) {
      float target = d - gapLen;
      float e = target - c;
      // Advance along the path to the segment that holds the next dash.
      while (e > segLen) {
        int next = i + 1;
        if (next == numVertices) {
          j = i;
          aborted = true;
          i = next;
          break;
        }
        a.x = b.x;
        a.y = b.y;
        int offset = next * 2;
        b.x = wrapCoordinate(originalVertices[offset] - offsetX);
        b.y = originalVertices[offset + 1] - offsetY;
        Vector2f.subtract(b, a, vectorAB);
        vectorAB.x = wrapCoordinate(vectorAB.x);
        c += segLen;
        segLen = vectorAB.length();
        e = target - c;
        j = i;
        i = next;
      }
      if (aborted) {
        break;
      }
      // translate is the point at the target distance. For a = (0,0), b = (20,0), c = 0 and target
      // 10, e / segLen = 0.5, giving (10,0).
      Vector2f.scale(vectorAB, e / segLen, translate);
      Vector2f.add(translate, a, translate);
      translate.x = wrapCoordinate(translate.x);
      scaleVec.x = vectorAB.x;
      scaleVec.y = vectorAB.y;
      // The quad is a square of side curWidth centered on the dash point.
      float scale = curWidth / 2.0f;
      Vector2fPool pool2 = Vector2fPool.forThread();
      // scaleVec becomes the unit perpendicular of the segment, and the corners (±scale, ±scale)
      // are passed with it through Vector2f.rotate.
      Vector2f.normalize(scaleVec, scaleVec);
      Vector2f.perpendicular(scaleVec, scaleVec);
      Vector2f p0 = pool2.obtain();
      Vector2f p1 = pool2.obtain();
      Vector2f p2 = pool2.obtain();
      Vector2f p3 = pool2.obtain();
      p0.x = -scale;
      p0.y = scale;
      Vector2f.rotate(p0, scaleVec, p0);
      p1.x = -scale;
      p1.y = -scale;
      Vector2f.rotate(p1, scaleVec, p1);
      p2.x = scale;
      p2.y = -scale;
      Vector2f.rotate(p2, scaleVec, p2);
      p3.x = scale;
      p3.y = scale;
      Vector2f.rotate(p3, scaleVec, p3);
      // Room is tested before the six vertices are written, so the check reflects the count before
      // this quad.
      boolean bufferFull =
              !buffer.fits(buffer.vertexCount + 6);
      // The quad is written as two triangles that share the p0–p2 diagonal. The last two arguments
      // are 0/1 flags matching each corner's x and y sign, and every vertex carries d.
      buffer.putDashVertex(translate.x + p0.x, translate.y + p0.y, d, 0, 1);
      buffer.putDashVertex(translate.x + p1.x, translate.y + p1.y, d, 0, 0);
      buffer.putDashVertex(translate.x + p2.x, translate.y + p2.y, d, 1, 0);
      buffer.putDashVertex(translate.x + p0.x, translate.y + p0.y, d, 0, 1);
      buffer.putDashVertex(translate.x + p2.x, translate.y + p2.y, d, 1, 0);
      buffer.putDashVertex(translate.x + p3.x, translate.y + p3.y, d, 1, 1);
      pool2.release(p0);
      pool2.release(p1);
      pool2.release(p2);
      pool2.release(p3);
      if (bufferFull) {
        numDash++;
      }
      // Once the segment start index reaches the interval end, the next interval's width and
      // spacing apply. When the arrays are too short, the last values are kept, and curPeriod
      // never changes after the first interval.
      if (j >= curSegmentEnd) {
        numSegments++;
        if (breakpoints != null && numSegments < breakpoints.length) {
          curSegmentEnd = breakpoints[numSegments];
        } else {
          curSegmentEnd = numVertices;
        }
        if (numSegments < intervalColors.length) {
          curWidth = dashLen * intervalColors[numSegments];
        }
        if (numSegments < runningColor.length) {
          curOffset = runningColor[numSegments] * dashLen;
        }
      }
      // The next target moves by width plus spacing. Width 2 and spacing 6 move d from 14 to 22,
      // so the next dash center is at 18.
      d = curWidth + curOffset + d;
    }
    buffer.endPiece();
    pool.release(translate);
    pool.release(scaleVec);
    pool.release(a);
    pool.release(b);
    pool.release(vectorAB);
  }

  /**
   * The integer path is shifted by the offsets into a float array, so strokeDashes is called with
   * zero offsets.
   */
  public static void strokeOffsetPath(
      int[] path,
      int offsetX,
      int offsetY,
      int[] breakpoints,
      float[] intervalColors,
      float[] runningColor,
      float[] runningWidth,
      float dashLen,
      float gapLen,
      StrokeVertexBuffer buffer) {
    if (path.length < 4) {
      return;
    }
    float[] vertices = new float[path.length];
    for (int i = 0; i < path.length; i += 2) {
      vertices[i] = path[i] - offsetX;
      vertices[i + 1] = path[i + 1] - offsetY;
    }
    strokeDashes(
            vertices,
            0.0f,
            0.0f,
            breakpoints,
            intervalColors,
            runningColor,
            runningWidth,
            dashLen,
            gapLen,
            buffer);
  }

  /**
   * x is folded into the range ±5.368709E8 by repeatedly adding or subtracting 1.0737418E9. For
   * example, 6.0E8 becomes about -4.737E8. A NaN fails both comparisons and is returned unchanged.
   */
  public static float wrapCoordinate(float x) {
    while (x > 5.368709E8f) {
      x -= 1.0737418E9f;
    }
    while (x < -5.368709E8f) {
      x += 1.0737418E9f;
    }
    return x;
  }

  /**
   * Each channel, at most 255, is normalized by about 1/255 and widened to 16 bits. Channel 0
   * lands in the top byte of both words: its low byte goes into lo and its high byte into hi.
   */
  public static PackedColor packColor(float[] rgba) {
    Preconditions.k(rgba.length == 4);
    int lo = 0;
    int hi = 0;
    for (int i = 0; i < 4; i++) {
      Preconditions.k(rgba[i] <= 255);
      float normal = rgba[i] * 0.003921569f;
      int intval = (int) (normal * 65535.0f);
      lo = (lo << 8) | (intval & 0xFF);
      hi = (hi << 8) | ((intval >> 8) & 0xFF);
    }
    return new PackedColor(hi, lo);
  }

  /**
   * The result points along the bisector of a and b, with length 255 divided by the cosine of half
   * the signed angle between them. Two perpendicular normals give half-angle 45° and a length of
   * about 360.6.
   */
  private static Vector2f miterOffset(Vector2f a, Vector2f b) {
    Vector2f m = new Vector2f();
    Vector2f.add(a, b, m);
    float angle = (float) Math.atan2(Vector2f.cross(Vector2f.ZERO, a, b), a.dot(b)) / 2.0f;
    double miterLength = Math.abs(255.0 / Math.cos(angle));
    Vector2f.normalize(m, m);
    Vector2f.scale(m, (float) miterLength, m);
    return m;
  }

  /**
   * Rescales v to length scale. A zero scale gives a zero vector, and a zero-length v is copied
   * unchanged because it has no direction. For example, v = (255,0) with scale 4 gives (4,0).
   */
  private static Vector2f scaleVector(Vector2f v, float scale, Vector2f result) {
    if (scale == 0) {
      result.x = 0.0f;
      result.y = 0.0f;
      return result;
    }

    float length = v.length();

    if (length == 0) {
      result.x = v.x;
      result.y = v.y;
      return result;
    }

    float factor = scale / length;
    Vector2f.scale(v, factor, result);
    return result;
  }

  /**
   * Fills the wedge from start toward end with intermediate directions. The end vector is used
   * only to measure the signed angle. Join 0 or an unknown code emits nothing.
   */
  private static void addRoundJoin(
      StrokeVertexBuffer buffer,
      StrokeParams params,
      Vector2f tempPoint,
      float z,
      StrokeRun dashParams,
      Vector2f start,
      Vector2f end,
      int colorIndex) {
    if (params.join == 0) {
      return;
    }
    Vector2f origin = Vector2f.ZERO;
    Vector2f[] boundaries;
    float angle = (float) Math.atan2(Vector2f.cross(origin, start, end), start.dot(end));
    int numTiles;
    if (params.join == 1) {
      // Join 1 always uses two tiles, so exactly one boundary at half the angle is emitted.
      numTiles = 2;
    } else if (params.join == 2) {
      // Join 2 uses a tile count that grows with the turn: an angle of π/2 gives 5 tiles and 4
      // boundaries. Turns under π/10 give zero tiles, and nothing is emitted.
      numTiles = (int) (Math.abs(angle) * 10 / Math.PI);
      if (numTiles <= 0) {
        return;
      }
    } else {
      return;
    }
    boundaries = new Vector2f[numTiles - 1];
    for (int i = 1; i < numTiles; i++) {
      double rotation = i * angle / numTiles;
      Vector2f boundary = new Vector2f();
      boundary.x = (float) (Math.cos(rotation) * start.x - Math.sin(rotation) * start.y);
      boundary.y = (float) (Math.cos(rotation) * start.y + Math.sin(rotation) * start.x);
      boundaries[i - 1] = boundary;
    }
    int[] arcIndices = ARC_INDICES;
    // Each boundary emits a pair: the edge vertex with the caller's index, then the center with a
    // zero offset. The pairs alternate as a strip around the join.
    for (Vector2f boundary : boundaries) {
      emitVertex(buffer, params, tempPoint, colorIndex, z, boundary, dashParams);
      emitVertex(buffer, params, tempPoint, arcIndices[2], z, origin, dashParams);
    }
  }

  /**
   * All vertices share the position in tempPoint. The offset vector a, stored in normalized form,
   * is what separates the corners.
   */
  private static void emitVertex(
      StrokeVertexBuffer buffer,
      StrokeParams params,
      Vector2f tempPoint,
      int index,
      float z,
      Vector2f a,
      StrokeRun dashParams) {
    float scale = TEXCOORD_SCALE;
    PackedColor inputColor = params.color;
    if (params.packedDepth) {
      int colorWord = computeVertexColor(buffer, params, dashParams, index);
      // On this path depth travels inside the packed word, so buffer.startVertex gets 0. The other
      // path passes z straight to buffer.startVertex instead.
      float zpos = buffer.depthScale * z;
      double sign = zpos >= 0 ? 1 : -1;
      // Signed depth mapped into an unsigned 16-bit range.
      int packedZ =
          (int) Math.min(65535.0, (Math.min(zpos * sign, 131068.0) * sign + 131068.0) * 0.25);
      // TEXCOORD_SCALE maps a component of -GeometryUtil.OFFSET_SPAN, 0 and
      // GeometryUtil.OFFSET_SPAN to 0, 0.5 and 1. The top byte holds the y component and the next
      // byte the x component, so the two bytes never overlap packedZ.
      int zindex = (0xFf & (int) (255 * (a.y * scale + 0.5f))) << 24;
      zindex |= (0xFf & (int) (255 * (a.x * scale + 0.5f))) << 16;
      zindex |= packedZ;

      buffer.startVertex(buffer.data, tempPoint.x, tempPoint.y, 0);
      buffer.data.putInt(colorWord);
      buffer.data.putInt(zindex);
      // The two extra words are written only when params.color is set, so the vertex size depends
      // on it.
      if (inputColor != null) {
        buffer.data.putInt(inputColor.high);
        buffer.data.putInt(inputColor.low);
      }
    } else {
      int colorWord = computeVertexColor(buffer, params, dashParams, index);

      // Each offset component becomes a 16-bit value. A zero component gives 32767 (0x7FFF).
      char xCoord = (char) (int) (0xFFFF * (a.x * scale + 0.5f));
      char yCoord = (char) (int) (0xFFFF * (a.y * scale + 0.5f));
      buffer.startVertex(buffer.data, tempPoint.x, tempPoint.y, z);
      buffer.data.putInt(colorWord);
      // From high to low, the word holds y's low byte, y's high byte, x's low byte and x's high
      // byte. A zero offset gives 0xFF7FFF7F.
      buffer.data.putInt(
          (0xFF00 & (xCoord << 8))
              | ((yCoord << 8) & 0xFF0000)
              | ((yCoord << 24) & 0xFF000000)
              | (xCoord >> 8));
      if (inputColor != null) {
        buffer.data.putInt(inputColor.high);
        buffer.data.putInt(inputColor.low);
      }
    }
    // buffer.vertexCount counts emitted vertices. strokeDashes reads it to test room for six more.
    buffer.vertexCount++;
  }

  /**
   * Emits the vertices around one path point using the shared position in tempPoint. p0 and p1 are
   * the negated and positive old normal, p2 is the center, and p3 and p4 are the negated and
   * positive miter. When newRun is set, the miter pair is repeated with newDash so the next run
   * starts at this point with its own width and color.
   */
  private static void emitJoin(
      StrokeVertexBuffer buffer,
      StrokeParams params,
      Vector2f tempPoint,
      Vector2f oldNormal,
      Vector2f oldMiter,
      Vector2f newMiter,
      float z,
      StrokeRun oldDash,
      StrokeRun newDash,
      boolean newRun,
      boolean round) {
    Vector2fPool pool = Vector2fPool.forThread();
    Vector2f p0 = pool.obtain();
    p0.x = oldNormal.x;
    p0.y = oldNormal.y;
    Vector2f.negate(p0, p0);
    Vector2f p1 = pool.obtain();
    p1.x = oldNormal.x;
    p1.y = oldNormal.y;
    Vector2f p2 = pool.obtain();
    p2.x = 0.0f;
    p2.y = 0.0f;
    Vector2f p3 = pool.obtain();
    p3.x = oldMiter.x;
    p3.y = oldMiter.y;
    Vector2f.negate(p3, p3);
    Vector2f p4 = pool.obtain();
    p4.x = oldMiter.x;
    p4.y = oldMiter.y;
    Vector2f p5 = pool.obtain();
    p5.x = newMiter.x;
    p5.y = newMiter.y;
    Vector2f.negate(p5, p5);
    Vector2f p6 = pool.obtain();
    p6.x = newMiter.x;
    p6.y = newMiter.y;
    int[] arcIndices = ARC_INDICES;

    // The round branch fans between the reversed normal and reversed miter with slot 0. The other
    // branch fans between the normal and miter with slot 4 and repeats p4 around p3 to keep the
    // strip's winding.
    if (round) {
      emitVertex(buffer, params, tempPoint, arcIndices[0], z, p0, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[1], z, p1, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[0], z, p0, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[2], z, p2, oldDash);
      Vector2f revOldNormal = new Vector2f();
      Vector2f.negate(oldNormal, revOldNormal);
      Vector2f revOldMiter = new Vector2f();
      Vector2f.negate(oldMiter, revOldMiter);
      addRoundJoin(
          buffer, params, tempPoint, z, oldDash, revOldNormal, revOldMiter, arcIndices[0]);
      emitVertex(buffer, params, tempPoint, arcIndices[3], z, p3, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[4], z, p4, oldDash);
      if (newRun) {
        emitVertex(buffer, params, tempPoint, arcIndices[3], z, p3, newDash);
        emitVertex(buffer, params, tempPoint, arcIndices[4], z, p4, newDash);
      }
    } else {
      emitVertex(buffer, params, tempPoint, arcIndices[0], z, p0, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[1], z, p1, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[2], z, p2, oldDash);
      addRoundJoin(
          buffer, params, tempPoint, z, oldDash, oldNormal, oldMiter, arcIndices[4]);
      emitVertex(buffer, params, tempPoint, arcIndices[4], z, p4, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[3], z, p3, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[4], z, p4, oldDash);
      if (newRun) {
        emitVertex(buffer, params, tempPoint, arcIndices[3], z, p3, newDash);
        emitVertex(buffer, params, tempPoint, arcIndices[4], z, p4, newDash);
      }
    }

    pool.release(p0);
    pool.release(p1);
    pool.release(p2);
    pool.release(p3);
    pool.release(p4);
    pool.release(p5);
    pool.release(p6);
  }

  /**
   * Handles the point in state.current, with state.previous behind it and state.next ahead. It
   * emits either a simple miter pair or a full join, switches to the next run when this point
   * reaches the run's breakpoint, and then shifts the cursor forward one point.
   */
  private static void processSegment(
      StrokeVertexBuffer buffer,
      StrokeParams params,
      StrokeRun dashParams,
      StrokeCursor state,
      StrokeScratch scratch,
      float[] arclengths,
      Vector2f tempPoint,
      boolean joinEnds) {
    int i = state.point;
    int curSegmentBreak = state.nextBreak;

    // The fraction is recomputed from this point's arc length, so each vertex here reports its
    // position within the current run.
    state.distance = arclengths[i];
    dashParams.fraction = (state.distance - dashParams.start) / dashParams.length;

    Vector2f a = state.next;
    Vector2f b = state.current;
    Vector2f c = state.scratchDirection;
    Vector2f.subtract(a, b, c);
    if (params.wrap) {
      c.x = wrapCoordinate(c.x);
    }
    boolean needsCap = i >= curSegmentBreak;
    Vector2f m = state.normal;
    Vector2f.perpendicular(c, m);
    Vector2f.normalize(m, m);
    Vector2f.scale(m, 255, m);
    // The sign of the cross product of the previous and current segment vectors tells which way
    // the path turns.
    boolean turnsLeft = Vector2f.cross(Vector2f.ZERO, state.prevDirection, c) > 0;
    Vector2f.add(state.prevNormal, state.normal, state.miter);
    // With both normals of length 255, n = 65025(1 + cos θ), so n > 1 rules out only nearly
    // reversing turns.
    float n = state.normal.dot(state.miter);
    int[] runningVertexColor = params.runColors;
    float[] runningWidth = params.runWidths;
    int numVertices = params.pointCount;
    int[] breakpoints = params.breakpoints;

    boolean renderJoin = false;
    // Join vertices are emitted only when n > 1, state.prevDirection.dot(c) >= 0 and both ratios
    // stay under 0.5. Otherwise the code at 783 handles the point.
    if (n > 1.0f) {
      if (state.prevDirection.dot(c) >= 0.0f) {
        // Scaling by 65025 / n makes the miter's projection on the normal exactly 255. On a
        // straight line, a sum of (0,510) becomes (0,255).
        Vector2f.scale(state.miter, (255 * 255) / n, state.miter);
        Vector2f direction = scratch.d;
        if (turnsLeft) {
          Vector2f.add(b, state.miter, direction);
        } else {
          Vector2f.subtract(b, state.miter, direction);
        }

        if (!params.noOffsets) {
          Vector2f toA = scratch.b;
          Vector2f jointA = scratch.c;
          Vector2f.subtract(state.previous, b, toA);
          Vector2f.subtract(direction, b, jointA);
          // The ratio is the miter corner's projection onto the segment toward the neighbor, as a
          // share of that segment's length. Under 0.5 means the corner stays within half of the
          // segment.
          float angleA = jointA.dot(toA)
                  / toA.dot(toA);

          if (angleA < 0.5f) {
            Vector2f toC = scratch.b;
            Vector2f jointC = scratch.c;
            Vector2f.subtract(state.next, b, toC);
            Vector2f.subtract(direction, b, jointC);
            float angleC = jointC.dot(toC)
                    / toC.dot(toC);

            if (angleC < 0.5f) {
              renderJoin = true;
              Vector2f tempNorm = state.miter;
              Vector2f.add(
                  b, scaleVector(tempNorm, dashParams.halfWidth, scratch.a), tempPoint);

              Vector2f.negate(state.miter, toC);
              emitVertex(
                  buffer,
                  params,
                  tempPoint,
                  JOIN_INDICES[0],
                  state.distance,
                  toC,
                  dashParams);
              emitVertex(
                  buffer,
                  params,
                  tempPoint,
                  JOIN_INDICES[1],
                  state.distance,
                  state.miter,
                  dashParams);

              // At a breakpoint, the pair is emitted again with the new run's width, color and
              // zero fraction, so the following run starts at this point.
              if (needsCap) {
                state.run++;
                state.nextBreak =
                    state.run
                            < breakpoints.length
                        ? breakpoints[state.run]
                        : numVertices;
                dashParams.halfWidth = params.noOffsets ? 0.0f : runningWidth[state.run];
                dashParams.color = runningVertexColor[state.run];
                dashParams.fraction = 0;
                // The new run spans from this point to its breakpoint, clamped to the last point.
                // With arc lengths [2, 7, 13] at point 1 and no further breakpoint, the length is
                // 13 - 7 = 6.
                dashParams.length =
                    arclengths[Math.min(arclengths.length - 1, state.nextBreak)]
                        - arclengths[state.point];
                dashParams.start = arclengths[state.point];
                Vector2f.add(b, scaleVector(tempNorm, dashParams.halfWidth, scratch.a), tempPoint);
                Vector2f.negate(state.miter, toC);
                emitVertex(
                        buffer,
                        params,
                        tempPoint,
                        JOIN_INDICES[0],
                        state.distance,
                        toC,
                        dashParams);
                emitVertex(
                        buffer,
                        params,
                        tempPoint,
                        JOIN_INDICES[1],
                        state.distance,
                        state.miter,
                        dashParams);
              }
            }
          }
        }
      }
    }
    if (!renderJoin) {
      // The run values are copied before any switch, so emitJoin can close the old run with them
      // and start the new one with dashParams.
      StrokeRun oldDashParams = new StrokeRun();
      oldDashParams.color = dashParams.color;
      oldDashParams.fraction = dashParams.fraction;
      oldDashParams.length = dashParams.length;
      oldDashParams.halfWidth = dashParams.halfWidth;
      oldDashParams.start = dashParams.start;
      Vector2f oldTempPoint = scratch.b;
      Vector2f.add(
              b,
              scaleVector(
                      state.miter, dashParams.halfWidth, scratch.a),
              oldTempPoint);
      if (needsCap) {
        state.run++;
        state.nextBreak =
                state.run
                        < breakpoints.length
                        ? breakpoints[state.run]
                        : numVertices;
        dashParams.halfWidth = params.noOffsets ? 0.0f : runningWidth[state.run];
        dashParams.color = runningVertexColor[state.run];
        dashParams.fraction = 0;
        dashParams.length =
                arclengths[Math.min(arclengths.length - 1, state.nextBreak)]
                        - arclengths[state.point];
        dashParams.start = arclengths[state.point];
      }
      // state.miter is replaced by the bisector from miterOffset, and emitJoin uses it as the new
      // miter.
      state.miter = miterOffset(state.prevNormal, state.normal);
      // joinEnds is set only for the first point of a path that has a preceding point. In that
      // case just the two edge vertices at ±normal are emitted, with no join.
      if (joinEnds) {
        float angle = state.distance;
        Vector2f q = new Vector2f(state.normal);
        Vector2f.negate(q, q);
        Vector2f aHat = new Vector2f(state.normal);
        if (turnsLeft) {
          emitVertex(
                  buffer,
                  params,
                  oldTempPoint,
                  ARC_INDICES[3],
                  angle,
                  q,
                  dashParams);
          buffer.repeatLast();
          emitVertex(
                  buffer,
                  params,
                  oldTempPoint,
                  ARC_INDICES[4],
                  angle,
                  aHat,
                  dashParams);
        } else {
          emitVertex(
                  buffer,
                  params,
                  oldTempPoint,
                  ARC_INDICES[3],
                  angle,
                  q,
                  dashParams);
          buffer.repeatLast();
          emitVertex(
                  buffer,
                  params,
                  oldTempPoint,
                  ARC_INDICES[4],
                  angle,
                  aHat,
                  dashParams);
        }
      } else {
        // emitJoin's newRun parameter receives needsCap here, and its round parameter receives
        // turnsLeft.
        emitJoin(
            buffer,
            params,
            oldTempPoint,
            state.prevNormal,
            state.normal,
            state.miter,
            state.distance,
            oldDashParams,
            dashParams,
            needsCap,
            turnsLeft);
      }
    }
    // The current normal, direction and point become the previous ones. previous must be copied
    // from b before b is overwritten with next.
    state.prevNormal.x = state.normal.x;
    state.prevNormal.y = state.normal.y;
    state.prevDirection.x = c.x;
    state.prevDirection.y = c.y;
    state.previous.x = b.x;
    state.previous.y = b.y;
    b.set(state.next);
  }

  /**
   * The top byte is the corner index. When the buffer stores the run fraction, bits 16–23 hold the
   * fraction and bits 8–15 the low byte of params.fractionBits. Otherwise params.colorBits is
   * combined in whole. Index 5, fraction 0.5, fractionBits 3 and color 0x12 give 0x057F0312.
   */
  private static int computeVertexColor(
      StrokeVertexBuffer buffer, StrokeParams params, StrokeRun dashParams, int index) {
    int aBits = index << 24;
    int umix;
    if (buffer.storesRunFraction) {
      // This is the fraction along the current run scaled to 0..255. For example,
      // dashParams.fraction = 0.5 gives 127 in bits 16-23.
      float vcolor = 255 * dashParams.fraction;
      umix = (0xFF0000 & ((int) (vcolor) << 16));

      aBits = aBits & ~0xFFFFFF;
      aBits |= (0xff00 & (params.fractionBits << 8));
    } else {
      umix = params.colorBits;
      aBits = aBits & ~0xFFFFFF;
    }

    // The low byte always carries the run value from dashParams.color, whichever branch ran.
    aBits |= dashParams.color & 0xFF;
    return aBits | umix;
  }
}
