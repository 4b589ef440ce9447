/*
 * Tests RegionClipper against the 10 by 10 square from (0,0) built by ShapesTest.square, checking
 * the pieces it appends to dest and the timestamp arrays it appends to timestampDest. Each test
 * builds polylines with line and reads both lists back in the order clipPolyline appended to them.
 * The clipper and lists are fields, so calls within one test add to the same lists, while JUnit
 * gives each test fresh instances. Copy mode is switched on partway through two tests: calls
 * before it pass inside lines through and keep start distances, and calls after it give copies
 * whose start distance is 0.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionClipperTest {
    private final RegionClipper clipper = new RegionClipper(ShapesTest.square(0, 0, 10));
    private final ArrayList<Polyline> dest = new ArrayList<>();
    private final ArrayList<long[]> timestampDest = new ArrayList<>();

    /**
     * Builds a polyline from flat x, y pairs, with every other constructor argument zero.
     */
    private static Polyline line(int... coords) {
        return new Polyline(coords, 0, 0, 0, 0f);
    }

    @Test
    public void aLineCrossingOnceIsCutAtTheEdgeWithItsTimestamps() {
        // (-5,5) -> (5,5) -> (15,5): in at (0,5), 5 along the line; out at (10,5).
        clipper.clipPolyline(line(-5, 5, 5, 5, 15, 5), new long[] {100, 200, 300}, dest, timestampDest);
        assertEquals(1, dest.size());
        assertArrayEquals(new int[] {0, 5, 5, 5, 10, 5}, dest.get(0).getCoords());
        assertEquals(5f, dest.get(0).getStartDistance(), 0f);
        // Each cut point takes the timestamp of the vertex that ends its segment, with no
        // interpolation: the entry (0,5) lies between 100 and 200 and gets 200, and the exit
        // (10,5) lies between 200 and 300 and gets 300, not 150 or 250.
        assertArrayEquals(new long[] {200, 200, 300}, timestampDest.get(0));

        // Entering at a point on the edge: the cut is that point, kept once with one timestamp.
        clipper.clipPolyline(line(-5, 5, 0, 5, 5, 5), new long[] {1, 2, 3}, dest, timestampDest);
        // dest.get(1) because the first piece is still in dest; (-5,5) and its timestamp 1 are
        // dropped, and no cut point is added beside (0,5).
        assertArrayEquals(new int[] {0, 5, 5, 5}, dest.get(1).getCoords());
        assertArrayEquals(new long[] {2, 3}, timestampDest.get(1));
    }

    @Test
    public void aLineCrossingTwiceGivesTwoPieces() {
        // A U through the square: along y = 2 to x = 15, up to y = 8, back to x = -5.
        Polyline u = line(-5, 2, 15, 2, 15, 8, -5, 8);
        // With both timestamp arguments null the clip still fills dest.
        clipper.clipPolyline(u, null, dest, null);
        assertEquals(2, dest.size());
        assertArrayEquals(new int[] {0, 2, 10, 2}, dest.get(0).getCoords());
        // The second piece keeps the input's direction, right to left from x = 10 to x = 0.
        assertArrayEquals(new int[] {10, 8, 0, 8}, dest.get(1).getCoords());
        assertEquals(5f, dest.get(0).getStartDistance(), 0f);  // 5 from (-5,2)
        assertEquals(31f, dest.get(1).getStartDistance(), 0f); // 20 + 6 + 5
        assertTrue(timestampDest.isEmpty());

        dest.clear();
        clipper.setCopyMode(true);
        clipper.clipPolyline(u, null, dest, null);
        // In copy mode this piece starts at 0 instead of 31, so the distance along the input is
        // not carried into copies.
        assertEquals(0f, dest.get(1).getStartDistance(), 0f);
    }

    @Test
    public void aLineInsidePassesWholeAndALineOutsideNot() {
        Polyline inside = line(1, 1, 2, 2);
        long[] times = {7, 8};
        clipper.clipPolyline(inside, times, dest, timestampDest);
        // Outside copy mode a line wholly inside is appended as the same Polyline object and the
        // same timestamp array, not as copies.
        assertSame(inside, dest.get(0));
        assertSame(times, timestampDest.get(0));

        clipper.setCopyMode(true);
        // A start distance of 3 on the input shows that a copy-mode pass-through keeps the
        // coordinates but still reports 0.
        inside.setStartDistance(3f);
        clipper.clipPolyline(inside, null, dest, null);
        assertArrayEquals(inside.getCoords(), dest.get(1).getCoords());
        assertEquals(0f, dest.get(1).getStartDistance(), 0f);

        // A line wholly outside appends nothing: dest stays at its two entries, and timestampDest
        // stays at one because the copy-mode call passed null timestamps.
        clipper.clipPolyline(line(20, 20, 30, 30), times, dest, timestampDest);
        assertEquals(2, dest.size());
        assertEquals(1, timestampDest.size());
    }
}
