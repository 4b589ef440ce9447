package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.bg;
import com.google.android.libraries.geo.mapcore.api.model.bi;
import com.google.android.libraries.navigation.internal.ya.Preconditions;

public abstract class StrokeGeometry {
  public static final int ZERO = 0;

  private static final int[] CORNER_ORDER_A = {1, 0, 3, 2};
  private static final int[] CORNER_ORDER_B = {3, 2, 1, 0};
  private static final int[] JOIN_INDICES = {5, 4};
  private static final int[] ARC_INDICES = {5, 4, 6, 5, 4};

  private static final float TEXCOORD_SCALE = 0.5f / GeometryUtil.a;

  public static void strokePolyline(
      l_2 source,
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
      v_2 buffer) {
    // source.a() counts two values per point (numPoints = a() / 2). A value under 4 means fewer
    // than two points, and nothing is emitted.
    if (source.a() < 4) {
      return;
    }
    float[] runningWidth = inputWidths;
    int baseVertex = buffer.g;
    g_2 params =
        new g_2(
            source, baseVertex, miterLimit, runningColor, breakpoints, vertexColors, runningWidth);
    params.i = colorStart;
    params.j = colorEnd;
    params.k = joinType;
    params.l = loop;
    i_2 state = new i_2(params);
    state.l = 0;
    state.k = 0;
    // Without breakpoints the first run extends to params.n.
    state.j = breakpoints.length == 0 ? params.n : breakpoints[0];
    state.i = initialOffset;
    int numPoints = source.a() / 2;
    float[] arclengths = new float[numPoints];
    arclengths[0] = initialOffset;
    bg a = new bg();
    bg b = new bg();
    // Arclengths accumulate from initialOffset. For example, points (0,0), (3,4), (3,10) with
    // offset 1 give [1, 6, 12]. Only the horizontal difference is wrapped, and only for loops.
    for (int i = 1; i < numPoints; i++) {
      source.d((i - 1) * 2, a);
      source.d(i * 2, b);
      float dx = b.b - a.b;
      float dy = b.c - a.c;
      if (loop) {
        dx = wrapCoordinate(dx);
      }
      arclengths[i] = arclengths[i - 1] + (float) Math.hypot(dx, dy);
    }
    int colorIndex = state.k;
    int firstColor = vertexColors[colorIndex];
    h_2 dashParams = new h_2();
    dashParams.a = firstColor;
    dashParams.d = initialOffset;
    dashParams.c =
        arclengths[Math.min(numPoints - 1, state.j)] - initialOffset;
    dashParams.b = 0.0f;
    // When params.m is set, stroke offsets are scaled to zero.
    dashParams.e = params.m ? 0.0f : runningWidth[colorIndex];
    k_2 scratch = new k_2();
    scratch.a = new bg();
    scratch.b = new bg();
    scratch.c = new bg();
    scratch.d = new bg();
    bi pool = bi.b();
    bg tempPoint = pool.a();
    bg tempNorm = pool.a();

    bg first = source.c();
    boolean closed = params.h;

    bg pointB = state.b;
    bg normalB = state.e;
    // If there is no point before the start, a cap is emitted. Otherwise the start is joined like
    // any interior point.
    if (first == null) { // No point before the start
      source.d(0, state.a);
      source.d(2, pointB);
      state.a();
      bg direction = normalB;
      bg.n(direction, tempNorm);
      bg.j(state.a, scaleVector(normalB, dashParams.e, scratch.a), tempPoint);
      bi poolc = bi.b();
      bg neg = poolc.a();
      neg.b = normalB.b;
      neg.c = normalB.c;
      bg.l(neg, neg);
      bg middle = state.e;
      boolean startCapped =
          params.i == 2
              || params.i == 1
              || params.i == 4;
      int[] order = CORNER_ORDER_A;

      if (startCapped && !closed) {
        bg e = new bg();
        bg.r(tempNorm, middle, e);
        emitVertex(buffer, params, tempPoint, order[0], -1.0f, e, dashParams);
        buffer.k();
        bg e2 = poolc.a();
        bg.j(tempNorm, normalB, e2);
        emitVertex(buffer, params, tempPoint, order[1], -1.0f, e2, dashParams);
        poolc.c(e2);
      } else {
        int index = closed ? order[2] : order[2];
        emitVertex(buffer, params, tempPoint, index, state.i, neg, dashParams);
      }

      emitVertex(buffer, params, tempPoint, order[2], state.i, neg, dashParams);
      emitVertex(buffer, params, tempPoint, order[3], state.i, middle, dashParams);
      poolc.c(neg);
    } else { // Start joins a preceding point
      state.a = first;
      source.d(0, pointB);
      source.d(2, state.c);
      state.a();
      processSegment(buffer, params, dashParams, state, scratch, arclengths, tempPoint, true);
    }
    // state.l indexes arclengths for the next processSegment call and advances once per interior
    // point.
    state.l = 1;

    bg lastMiter;
    if (source.a() > 4) {
      int i = 2;
      // i is advanced before it is read, so coordinates 4 through a() - 2 are visited. With a() =
      // 8, points 2 and 3 are processed.
      while (i < source.a() - 2) {
        i += 2;
        source.d(i, state.c);
        processSegment(buffer, params, dashParams, state, scratch, arclengths, tempPoint, false);
        state.l++;
      }
    } else {
      // Only one segment.
      state.c.q(pointB);
      state.f.q(normalB);
    }

    lastMiter = state.f;
    state.i += state.d.d();
    dashParams.b = (state.i - dashParams.d) / dashParams.c;

    bg last = source.b();
    if (last == null) {
      // No point after the end.
      bg.j(state.c, scaleVector(lastMiter, dashParams.e, scratch.a), tempPoint);

      boolean closedEnd =
          params.j == 2
              || params.j == 1
              || params.j == 4;
      int[] orderEnd = CORNER_ORDER_B;
      if (closedEnd && !closed) {
        int index = orderEnd[0];
        if (!params.e) {
          // When params.e is false, end-cap corner indices are shifted 8 above the start's.
          index += 8;
        }
        bg a2 = scratch.b;
        bg.l(lastMiter, a2);
        emitVertex(buffer, params, tempPoint, index, state.i, a2, dashParams);
        int index2 = orderEnd[1];
        if (!params.e) {
          index2 += 8;
        }
        emitVertex(buffer, params, tempPoint, index2, state.i, state.f, dashParams);
        // The far cap corners use depth -(state.i + 2). For example, state.i = 10 gives -12, and
        // the sign survives the depth packing in emitVertex.
        float lenB = state.i + 2.0f;

        bg neg = tempNorm;
        bg.n(lastMiter, neg);
        bg.l(neg, neg);
        int index3 = orderEnd[2];
        if (!params.e) {
          index3 += 8;
        }
        bg a3 = scratch.b;
        bg.r(neg, lastMiter, a3);
        emitVertex(buffer, params, tempPoint, index3, -lenB, a3, dashParams);
        int index4 = orderEnd[3];
        if (!params.e) {
          index4 += 8;
        }
        bg a4 = scratch.b;
        bg.j(neg, lastMiter, a4);
        emitVertex(buffer, params, tempPoint, index4, -lenB, a4, dashParams);
      } else {
        // Closed paths take coordinate 2 of params.o and emit a join to it rather than a cap.
        if (closed) {
          params.o.d(2, state.c);
          bg e = scratch.b;
          bg.r(state.c, pointB, e);
          if (params.l) {
            e.b = wrapCoordinate(e.b);
          }
          bg.n(e, lastMiter);
          bg.m(lastMiter, lastMiter);
          bg.k(lastMiter, 255.0f, lastMiter);
          boolean miterInside = bg.a(bg.a, state.d, e) > 0.0f;
          bg miterOffset = miterOffset(state.e, lastMiter);
          bg scaledMiter = scaleVector(miterOffset, dashParams.e, scratch.a);
          bg miterCenter = scratch.d;
          bg.j(pointB, scaledMiter, miterCenter);
          emitJoin(
              buffer,
              params,
              miterCenter,
              state.e,
              state.f,
              miterOffset,
              state.i,
              dashParams,
              dashParams,
              false,
              miterInside);
        } else {
          int index = orderEnd[0];
          bg a2 = scratch.b;
          bg.l(lastMiter, a2);
          emitVertex(buffer, params, tempPoint, index, state.i, a2, dashParams);
          index = orderEnd[1];
          emitVertex(buffer, params, tempPoint, index, state.i, state.f, dashParams);
        }
      }
    } else {
      state.c = last;
      processSegment(buffer, params, dashParams, state, scratch, arclengths, tempPoint, false);
    }

    buffer.k();
    pool.c(tempPoint);
    pool.c(tempNorm);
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
      v_2 buffer) {
    strokePolyline(new f_2(vertices, baseVertex, backRef, backFlag, frontRef, loop, indices, outline), runningWidth, colorStart, colorEnd, joinType, miterLimit, vertexColors, runningColor, breakpoints, loop, initialOffset, buffer);
    buffer.j();
  }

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
      v_2 buffer) {
    int originalSize = originalVertices.length;
    if (originalSize < 4) {
      return;
    }

    int numVertices = originalSize / 2;
    int numSegments = 0;
    int curSegmentEnd = numVertices;
    if (breakpoints != null && breakpoints.length != 0) {
      curSegmentEnd = breakpoints[0];
    }

    // Dash width comes from intervalColors, spacing from runningColor and the first position from
    // runningWidth, each multiplied by dashLen. A width of 0 or less emits nothing.
    float curWidth = intervalColors[0] * dashLen;
    float curOffset = runningColor[0] * dashLen;
    float curPeriod = runningWidth[0] * dashLen;
    if (curWidth <= 0) {
      return;
    }

    bi pool = bi.b();
    bg a = pool.a();
    bg b = pool.a();
    bg vectorAB = pool.a();
    a.b = wrapCoordinate(originalVertices[0] - offsetX);
    a.c = originalVertices[1] - offsetY;
    b.b = wrapCoordinate(originalVertices[2] - offsetX);
    b.c = originalVertices[3] - offsetY;
    bg.r(b, a, vectorAB);
    vectorAB.b = wrapCoordinate(vectorAB.b);
    float segLen = vectorAB.d();
    bg translate = pool.a();
    bg scaleVec = pool.a();

    boolean aborted = false;
    int i = 1;
    float c = 0.0f;
    // The first dash lands at curPeriod, and each later one is curWidth + curOffset further on.
    // With dashLen 2 and factors 1.5, 0.5 and 1, targets fall at 2, 6, 10 and so on.
    float d = curPeriod + gapLen;
    int numDash = 0;
    int j = 0;
    // numDash only counts quads for which buffer.n(buffer.f + 6) was false. The cap of 20
    // therefore bounds those, not every quad.
    while (j < numVertices && numDash < 20) {
      float target = d - gapLen;
      float e = target - c;
      // Advance along the path to the segment that holds the next dash.
      while (e > segLen) {
        int next = i + 1;
        // If the path ends before the next target, the loop stops without a partial dash.
        if (next == numVertices) {
          j = i;
          aborted = true;
          i = next;
          break;
        }
        a.b = b.b;
        a.c = b.c;
        int offset = next * 2;
        b.b = wrapCoordinate(originalVertices[offset] - offsetX);
        b.c = originalVertices[offset + 1] - offsetY;
        bg.r(b, a, vectorAB);
        vectorAB.b = wrapCoordinate(vectorAB.b);
        c += segLen;
        segLen = vectorAB.d();
        e = target - c;
        j = i;
        i = next;
      }
      if (aborted) {
        break;
      }
      // translate is the point at distance e into the current segment.
      bg.k(vectorAB, e / segLen, translate);
      bg.j(translate, a, translate);
      translate.b = wrapCoordinate(translate.b);
      scaleVec.b = vectorAB.b;
      scaleVec.c = vectorAB.c;
      float scale = curWidth / 2.0f;
      bi pool2 = bi.b();
      bg.m(scaleVec, scaleVec);
      bg.n(scaleVec, scaleVec);
      bg p0 = pool2.a();
      bg p1 = pool2.a();
      bg p2 = pool2.a();
      bg p3 = pool2.a();
      p0.b = -scale;
      p0.c = scale;
      bg.g(p0, scaleVec, p0);
      p1.b = -scale;
      p1.c = -scale;
      bg.g(p1, scaleVec, p1);
      p2.b = scale;
      p2.c = -scale;
      bg.g(p2, scaleVec, p2);
      p3.b = scale;
      p3.c = scale;
      bg.g(p3, scaleVec, p3);
      boolean needsheet =
              !buffer.n(buffer.f + 6);
      buffer.f(translate.b + p0.b, translate.c + p0.c, d, 0, 1);
      buffer.f(translate.b + p1.b, translate.c + p1.c, d, 0, 0);
      buffer.f(translate.b + p2.b, translate.c + p2.c, d, 1, 0);
      buffer.f(translate.b + p0.b, translate.c + p0.c, d, 0, 1);
      buffer.f(translate.b + p2.b, translate.c + p2.c, d, 1, 0);
      buffer.f(translate.b + p3.b, translate.c + p3.c, d, 1, 1);
      pool2.c(p0);
      pool2.c(p1);
      pool2.c(p2);
      pool2.c(p3);
      if (needsheet) {
        numDash++;
      }
      // Once a breakpoint is passed, width and spacing move to the next run. Values past the end
      // of either array keep the last setting.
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
      d = curWidth + curOffset + d;
    }
    buffer.j();
    pool.c(translate);
    pool.c(scaleVec);
    pool.c(a);
    pool.c(b);
    pool.c(vectorAB);
  }

  public static void strokeOffsetPath(
      int[] path,
      int displayLeft,
      int displayRight,
      int[] breakpoints,
      float[] intervalColors,
      float[] runningColor,
      float[] runningWidth,
      float dashLen,
      float gapLen,
      v_2 buffer) {
    if (path.length < 4) {
      return;
    }
    float[] vertices = new float[path.length];
    for (int i = 0; i < path.length; i += 2) {
      // The display offsets are subtracted here, so strokeDashes receives zero offsets. Its x
      // values are still wrapped.
      vertices[i] = path[i] - displayLeft;
      vertices[i + 1] = path[i + 1] - displayRight;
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

  public static float wrapCoordinate(float x) {
    // Each pass moves x by one period of 1.0737418E9 (2^30) until it lies within ±5.368709E8
    // (2^29). For example, 6.0E8 becomes about -4.737E8. The number of passes grows with the size
    // of x.
    while (x > 5.368709E8f) {
      x -= 1.0737418E9f;
    }
    while (x < -5.368709E8f) {
      x += 1.0737418E9f;
    }
    return x;
  }

  public static j_2 packColor(float[] rgba) {
    Preconditions.k(rgba.length == 4);
    int lo = 0;
    int hi = 0;
    for (int i = 0; i < 4; i++) {
      Preconditions.k(rgba[i] <= 255);
      // 0.003921569 is 1/255, so 0..255 maps to 0..65535. For example, 128 gives 32896 (0x8080).
      // Only the upper bound is asserted.
      float normal = rgba[i] * 0.003921569f;
      int intval = (int) (normal * 65535.0f);
      // Each channel's low byte goes into lo and its high byte into hi, with the first channel
      // ending in the top byte.
      lo = (lo << 8) | (intval & 0xFF);
      hi = (hi << 8) | ((intval >> 8) & 0xFF);
    }
    return new j_2(hi, lo);
  }

  private static bg miterOffset(bg a, bg b) {
    bg m = new bg();
    bg.j(a, b, m);
    // The angle is half of the atan2 angle between a and b. The 255 matches the factor applied to
    // the miter at 685.
    float angle = (float) Math.atan2(bg.a(bg.a, a, b), a.c(b)) / 2.0f;
    // If a and b are 60 degrees apart, the half angle is 30 degrees and the length is 255 / 0.866,
    // about 294.4. Near-opposite vectors give a very large length.
    double miterLength = Math.abs(255.0 / Math.cos(angle));
    bg.m(m, m);
    bg.k(m, (float) miterLength, m);
    return m;
  }

  private static bg scaleVector(bg v, float scale, bg result) {
    // A zero scale always yields the zero vector. A zero-length v is copied through unchanged, so
    // there is no division by zero.
    if (scale == 0) {
      result.b = 0.0f;
      result.c = 0.0f;
      return result;
    }

    float length = v.d();

    if (length == 0) {
      result.b = v.b;
      result.c = v.c;
      return result;
    }

    // For example, a length of 255 and a scale of 10 give a factor of about 0.0392.
    float factor = scale / length;
    bg.k(v, factor, result);
    return result;
  }

  private static void addRoundJoin(
      v_2 buffer,
      g_2 params,
      bg tempPoint,
      float z,
      h_2 dashParams,
      bg start,
      bg end,
      int colorIndex) {
    if (params.k == 0) {
      return;
    }
    bg origin = bg.a;
    bg[] boundaries;
    float angle = (float) Math.atan2(bg.a(origin, start, end), start.c(end));
    int numTiles;
    // Join type 1 always uses 2 tiles, which means one interior boundary.
    if (params.k == 1) {
      numTiles = 2;
    } else if (params.k == 2) {
      // For example, an angle of π/2 gives 5 tiles and 4 boundaries. Angles under π/10 give 0
      // tiles and emit nothing.
      numTiles = (int) (Math.abs(angle) * 10 / Math.PI);
      if (numTiles <= 0) {
        return;
      }
    } else {
      return;
    }
    boundaries = new bg[numTiles - 1];
    for (int i = 1; i < numTiles; i++) {
      double rotation = i * angle / numTiles;
      bg boundary = new bg();
      // This rotates start by i/numTiles of the total angle. Each boundary is followed by a vertex
      // at the origin.
      boundary.b = (float) (Math.cos(rotation) * start.b - Math.sin(rotation) * start.c);
      boundary.c = (float) (Math.cos(rotation) * start.c + Math.sin(rotation) * start.b);
      boundaries[i - 1] = boundary;
    }
    int[] arcIndices = ARC_INDICES;
    for (bg boundary : boundaries) {
      emitVertex(buffer, params, tempPoint, colorIndex, z, boundary, dashParams);
      emitVertex(buffer, params, tempPoint, arcIndices[2], z, origin, dashParams);
    }
  }

  private static void emitVertex(
      v_2 buffer,
      g_2 params,
      bg tempPoint,
      int index,
      float z,
      bg a,
      h_2 dashParams) {
    float scale = TEXCOORD_SCALE;
    j_2 inputColor = params.d;
    if (params.e) {
      int outstandingColor = computeVertexColor(buffer, params, dashParams, index);
      // On this path depth travels inside the packed word, so buffer.d gets 0. The other path
      // passes z straight to buffer.d instead.
      float zpos = buffer.h * z;
      double sign = zpos >= 0 ? 1 : -1;
      // Signed depth mapped into an unsigned 16-bit range.
      int packedZ =
          (int) Math.min(65535.0, (Math.min(zpos * sign, 131068.0) * sign + 131068.0) * 0.25);
      // TEXCOORD_SCALE maps a component of -GeometryUtil.a, 0 and GeometryUtil.a to 0, 0.5 and 1.
      // The top byte holds the c component and the next byte the b component, so the two bytes
      // never overlap packedZ.
      int zindex = (0xFf & (int) (255 * (a.c * scale + 0.5f))) << 24;
      zindex |= (0xFf & (int) (255 * (a.b * scale + 0.5f))) << 16;
      zindex |= packedZ;

      buffer.d(buffer.i, tempPoint.b, tempPoint.c, 0);
      buffer.i.putInt(outstandingColor);
      buffer.i.putInt(zindex);
      if (inputColor != null) {
        buffer.i.putInt(inputColor.a);
        buffer.i.putInt(inputColor.b);
      }
    } else {
      int outstandingColor = computeVertexColor(buffer, params, dashParams, index);

      // Each component becomes 16 bits, with 1.0 giving 0xFFFF. Values outside [0, 1] wrap when
      // cast to char.
      char xCoord = (char) (int) (0xFFFF * (a.b * scale + 0.5f));
      char yCoord = (char) (int) (0xFFFF * (a.c * scale + 0.5f));
      buffer.d(buffer.i, tempPoint.b, tempPoint.c, z);
      buffer.i.putInt(outstandingColor);
      // Within each 16-bit pair the high byte sits below the low byte. The x pair fills bits 0-15
      // and the y pair fills bits 16-31.
      buffer.i.putInt(
          (0xFF00 & (xCoord << 8))
              | ((yCoord << 8) & 0xFF0000)
              | ((yCoord << 24) & 0xFF000000)
              | (xCoord >> 8));
      if (inputColor != null) {
        buffer.i.putInt(inputColor.a);
        buffer.i.putInt(inputColor.b);
      }
    }
    // buffer.f counts emitted vertices. strokeDashes reads it to test room for six more.
    buffer.f++;
  }

  private static void emitJoin(
      v_2 buffer,
      g_2 params,
      bg tempPoint,
      bg oldNormal,
      bg oldMiter,
      bg newMiter,
      float z,
      h_2 oldDash,
      h_2 newDash,
      boolean twoists,
      boolean round) {
    bi pool = bi.b();
    bg p0 = pool.a();
    p0.b = oldNormal.b;
    p0.c = oldNormal.c;
    bg.l(p0, p0);
    bg p1 = pool.a();
    p1.b = oldNormal.b;
    p1.c = oldNormal.c;
    bg p2 = pool.a();
    p2.b = 0.0f;
    p2.c = 0.0f;
    bg p3 = pool.a();
    p3.b = oldMiter.b;
    p3.c = oldMiter.c;
    bg.l(p3, p3);
    bg p4 = pool.a();
    p4.b = oldMiter.b;
    p4.c = oldMiter.c;
    bg p5 = pool.a();
    p5.b = newMiter.b;
    p5.c = newMiter.c;
    bg.l(p5, p5);
    bg p6 = pool.a();
    p6.b = newMiter.b;
    p6.c = newMiter.c;
    int[] arcIndices = ARC_INDICES;

    if (round) {
      emitVertex(buffer, params, tempPoint, arcIndices[0], z, p0, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[1], z, p1, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[0], z, p0, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[2], z, p2, oldDash);
      bg revOldNormal = new bg();
      bg.l(oldNormal, revOldNormal);
      bg revOldMiter = new bg();
      bg.l(oldMiter, revOldMiter);
      addRoundJoin(
          buffer, params, tempPoint, z, oldDash, revOldNormal, revOldMiter, arcIndices[0]);
      emitVertex(buffer, params, tempPoint, arcIndices[3], z, p3, oldDash);
      emitVertex(buffer, params, tempPoint, arcIndices[4], z, p4, oldDash);
      if (twoists) {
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
      if (twoists) {
        emitVertex(buffer, params, tempPoint, arcIndices[3], z, p3, newDash);
        emitVertex(buffer, params, tempPoint, arcIndices[4], z, p4, newDash);
      }
    }

    pool.c(p0);
    pool.c(p1);
    pool.c(p2);
    pool.c(p3);
    pool.c(p4);
    pool.c(p5);
    pool.c(p6);
  }

  private static void processSegment(
      v_2 buffer,
      g_2 params,
      h_2 dashParams,
      i_2 state,
      k_2 scratch,
      float[] arclengths,
      bg tempPoint,
      boolean joinEnds) {
    int i = state.l;
    int curSegmentBreak = state.j;

    state.i = arclengths[i];
    dashParams.b = (state.i - dashParams.d) / dashParams.c;

    bg a = state.c;
    bg b = state.b;
    bg c = state.g;
    bg.r(a, b, c);
    if (params.l) {
      c.b = wrapCoordinate(c.b);
    }
    // Reaching the run's breakpoint starts the next run: the run index, width, color and dash
    // range all advance.
    boolean needsCap = i >= curSegmentBreak;
    bg m = state.f;
    bg.n(c, m);
    bg.m(m, m);
    bg.k(m, 255, m);
    boolean twoists = bg.a(bg.a, state.d, c) > 0;
    bg.j(state.e, state.f, state.h);
    float n = state.f.c(state.h);
    int[] runningVertexColor = params.b;
    float[] runningWidth = params.c;
    int numVertices = params.n;
    int[] breakpoints = params.a;

    boolean renderJoin = false;
    // Join vertices are emitted only when n > 1, state.d.c(c) >= 0 and both ratios stay under 0.5.
    // Otherwise the code at 783 handles the point.
    if (n > 1.0f) {
      if (state.d.c(c) >= 0.0f) {
        bg.k(state.h, (255 * 255) / n, state.h);
        bg direction = scratch.d;
        if (twoists) {
          bg.j(b, state.h, direction);
        } else {
          bg.r(b, state.h, direction);
        }

        if (!params.m) {
          bg toA = scratch.b;
          bg jointA = scratch.c;
          bg.r(state.a, b, toA);
          bg.r(direction, b, jointA);
          float angleA = jointA.c(toA)
                  / toA.c(toA);

          if (angleA < 0.5f) {
            bg toC = scratch.b;
            bg jointC = scratch.c;
            bg.r(state.c, b, toC);
            bg.r(direction, b, jointC);
            float angleC = jointC.c(toC)
                    / toC.c(toC);

            if (angleC < 0.5f) {
              renderJoin = true;
              bg tempNorm = state.h;
              bg.j(
                  b, scaleVector(tempNorm, dashParams.e, scratch.a), tempPoint);

              bg.l(state.h, toC);
              emitVertex(
                  buffer,
                  params,
                  tempPoint,
                  JOIN_INDICES[0],
                  state.i,
                  toC,
                  dashParams);
              emitVertex(
                  buffer,
                  params,
                  tempPoint,
                  JOIN_INDICES[1],
                  state.i,
                  state.h,
                  dashParams);

              if (needsCap) {
                state.k++;
                state.j =
                    state.k
                            < breakpoints.length
                        ? breakpoints[state.k]
                        : numVertices;
                // The run changes here, so the same two join vertices are emitted again with the
                // new run's width and color.
                dashParams.e = params.m ? 0.0f : runningWidth[state.k];
                dashParams.a = runningVertexColor[state.k];
                dashParams.b = 0;
                dashParams.c =
                    arclengths[Math.min(arclengths.length - 1, state.j)]
                        - arclengths[state.l];
                dashParams.d = arclengths[state.l];
                bg.j(b, scaleVector(tempNorm, dashParams.e, scratch.a), tempPoint);
                bg.l(state.h, toC);
                emitVertex(
                        buffer,
                        params,
                        tempPoint,
                        JOIN_INDICES[0],
                        state.i,
                        toC,
                        dashParams);
                emitVertex(
                        buffer,
                        params,
                        tempPoint,
                        JOIN_INDICES[1],
                        state.i,
                        state.h,
                        dashParams);
              }
            }
          }
        }
      }
    }
    if (!renderJoin) {
      // This snapshot keeps the previous run's values for the near side of the join before a
      // breakpoint advances dashParams.
      h_2 oldDashParams = new h_2();
      oldDashParams.a = dashParams.a;
      oldDashParams.b = dashParams.b;
      oldDashParams.c = dashParams.c;
      oldDashParams.e = dashParams.e;
      oldDashParams.d = dashParams.d;
      bg oldTempPoint = scratch.b;
      bg.j(
              b,
              scaleVector(
                      state.h, dashParams.e, scratch.a),
              oldTempPoint);
      if (needsCap) {
        state.k++;
        state.j =
                state.k
                        < breakpoints.length
                        ? breakpoints[state.k]
                        : numVertices;
        dashParams.e = params.m ? 0.0f : runningWidth[state.k];
        dashParams.a = runningVertexColor[state.k];
        dashParams.b = 0;
        dashParams.c =
                arclengths[Math.min(arclengths.length - 1, state.j)]
                        - arclengths[state.l];
        dashParams.d = arclengths[state.l];
      }
      state.h = miterOffset(state.e, state.f);
      if (joinEnds) {
        float angle = state.i;
        bg q = new bg(state.f);
        bg.l(q, q);
        bg aHat = new bg(state.f);
        if (twoists) {
          emitVertex(
                  buffer,
                  params,
                  oldTempPoint,
                  ARC_INDICES[3],
                  angle,
                  q,
                  dashParams);
          buffer.k();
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
          buffer.k();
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
        // emitJoin's twoists parameter receives needsCap here, and its round parameter receives
        // twoists.
        emitJoin(
            buffer,
            params,
            oldTempPoint,
            state.e,
            state.f,
            state.h,
            state.i,
            oldDashParams,
            dashParams,
            needsCap,
            twoists);
      }
    }
    // The current normal, direction and point become the previous ones for the next call.
    state.e.b = state.f.b;
    state.e.c = state.f.c;
    state.d.b = c.b;
    state.d.c = c.c;
    state.a.b = b.b;
    state.a.c = b.c;
    b.q(state.c);
  }

  private static int computeVertexColor(
      v_2 buffer, g_2 params, h_2 dashParams, int index) {
    // The corner index takes the top byte, so it must stay below 256. The largest index used here
    // is 6 + 8 = 14.
    int aBits = index << 24;
    int umix;
    if (buffer.b) {
      // This is the fraction along the current run scaled to 0..255. For example, dashParams.b =
      // 0.5 gives 127 in bits 16-23.
      float vcolor = 255 * dashParams.b;
      umix = (0xFF0000 & ((int) (vcolor) << 16));

      aBits = aBits & ~0xFFFFFF;
      aBits |= (0xff00 & (params.f << 8));
    } else {
      umix = params.g;
      aBits = aBits & ~0xFFFFFF;
    }

    // The low byte always carries the run value from dashParams.a, whichever branch ran.
    aBits |= dashParams.a & 0xFF;
    return aBits | umix;
  }
}
