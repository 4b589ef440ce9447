package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class StrokeGeometryTest {
    /** Position (3 floats), colour word and offset word. */
    private static final int STRIDE = 20;

    private static final int[] COLORS = {7};
    private static final float[] WIDTH_2 = {2f};

    /** Strokes an open line through points given as (x, y) pairs, in one run. */
    private static StrokeVertexBuffer stroke(int cap, int[] before, int... points) {
        StrokeVertexBuffer buffer = new StrokeVertexBuffer(64);
        StrokeGeometry.strokeIndexed(points.length, points, 0, 0, 0, WIDTH_2, cap, cap, 0, 0, COLORS, null,
                new int[0], false, 0f, null, before, buffer);
        return buffer;
    }

    /** The corner index of each vertex (the colour word's top byte); the low byte must be the run's colour. */
    private static int[] corners(StrokeVertexBuffer buffer) {
        int[] corners = new int[buffer.vertexCount];
        for (int k = 0; k < buffer.vertexCount; k++) {
            int word = buffer.data.getInt(k * STRIDE + 12);
            assertEquals(7, word & 0xFF);
            corners[k] = word >>> 24;
        }
        return corners;
    }

    private static byte[] bytes(StrokeVertexBuffer buffer) {
        return Arrays.copyOf(buffer.data.array(), buffer.data.position());
    }

    @Test
    public void aTwoSegmentStrokeOfWidth2IsOneStrip() {
        // Start: 3 vertices (the first repeated to open the strip); the corner at (1000,0): 2 join
        // vertices; the end: 2; then the last is repeated to close the strip.
        StrokeVertexBuffer buffer = stroke(0, null, 0, 0, 1000, 0, 1000, 1000);
        assertEquals(8, buffer.vertexCount);
        assertEquals(8 * STRIDE, buffer.data.position());
        assertArrayEquals(new int[] {3, 3, 2, 5, 4, 3, 2, 2}, corners(buffer));
        assertEquals(List.of(8), buffer.pieceEnds);
        // The first vertex lies the width 2 off the start point along the first normal, (0, 1).
        assertEquals(0f, buffer.data.getFloat(0), 1e-4f);
        assertEquals(2f, buffer.data.getFloat(4), 1e-4f);
    }

    @Test
    public void capsAddCornersAtBothEnds() {
        // Capped start: 4 corners with a strip break after the first; capped end: 4 corners, 8 up.
        assertArrayEquals(new int[] {1, 1, 0, 3, 2, 11, 10, 9, 8, 8}, corners(stroke(1, null, 0, 0, 100, 0)));
    }

    @Test
    public void aPointBeforeTheStartJoinsInsteadOfStartingAStripAndTheOriginIsTakenOff() {
        StrokeVertexBuffer buffer = new StrokeVertexBuffer(64);
        StrokeGeometry.strokeIndexed(4, new int[] {1000, 2000, 1100, 2000}, 0, 1000, 2000, WIDTH_2, 0, 0, 0, 0, COLORS,
                null, new int[0], false, 0f, null, new int[] {900, 2000}, buffer);
        assertArrayEquals(new int[] {5, 4, 3, 2, 2}, corners(buffer));
        assertEquals(0f, buffer.data.getFloat(0), 1e-4f);
        assertEquals(2f, buffer.data.getFloat(4), 1e-4f);
    }

    @Test
    public void dashesAreQuadsAlongTheLineAndTheOffsetPathTakesTheOriginOff() {
        // Width, gap and first position 1 x 10: dashes at 10, 30, 50, 70, 90 of a 100 long line.
        StrokeVertexBuffer dashes = new StrokeVertexBuffer(64);
        StrokeGeometry.strokeDashes(new float[] {0, 0, 100, 0}, 0, 0, null, new float[] {1}, new float[] {1},
                new float[] {1}, 10, 0, dashes);
        assertEquals(30, dashes.vertexCount);
        assertEquals(List.of(30), dashes.pieceEnds);
        ByteBuffer first = dashes.data;
        assertArrayEquals(new float[] {5, -5, 10}, new float[] {first.getFloat(0), first.getFloat(4), first.getFloat(8)}, 1e-4f);

        StrokeVertexBuffer offset = new StrokeVertexBuffer(64);
        StrokeGeometry.strokeOffsetPath(new int[] {1000, 2000, 1100, 2000}, 1000, 2000, null, new float[] {1},
                new float[] {1}, new float[] {1}, 10, 0, offset);
        assertArrayEquals(bytes(dashes), bytes(offset));
    }

    @Test
    public void tooShortOrZeroWidthInputsEmitNothing() {
        assertEquals(0, stroke(0, null, 5, 5).vertexCount);
        StrokeVertexBuffer buffer = new StrokeVertexBuffer(64);
        StrokeGeometry.strokeDashes(new float[] {0, 0}, 0, 0, null, new float[] {1}, new float[] {1}, new float[] {1}, 10, 0, buffer);
        StrokeGeometry.strokeDashes(new float[] {0, 0, 100, 0}, 0, 0, null, new float[] {0}, new float[] {1}, new float[] {1}, 10, 0, buffer);
        StrokeGeometry.strokeOffsetPath(new int[] {0, 0}, 0, 0, null, new float[] {1}, new float[] {1}, new float[] {1}, 10, 0, buffer);
        assertEquals(0, buffer.vertexCount);
    }

    @Test
    public void colorsPackSixteenBitsAChannelAndCoordinatesWrap() {
        PackedColor packed = StrokeGeometry.packColor(new float[] {255, 128, 0, 255});
        assertEquals(0xFF8000FF, packed.high);
        assertEquals(0xFF8000FF, packed.low);
        assertThrows(IllegalArgumentException.class, () -> StrokeGeometry.packColor(new float[] {256, 0, 0, 0}));
        assertThrows(IllegalArgumentException.class, () -> StrokeGeometry.packColor(new float[] {0, 0, 0}));
        assertEquals(-4.73741824E8f, StrokeGeometry.wrapCoordinate(6.0E8f), 100f);
        assertEquals(100f, StrokeGeometry.wrapCoordinate(100f), 0f);
    }
}
