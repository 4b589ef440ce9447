/*
 * Tests the region types of this package, Quad, BoundingBox, ClippedQuad and TriangleMesh, through
 * point containment, region containment and intersection. The square and box helpers build the
 * shapes most tests use, and RegionClipperTest uses square as well. The intersection tests cover
 * one case at a time: a vertex of one shape inside the other, one shape enclosing the other, edges
 * crossing with no vertex inside, and no contact. The ClippedQuad tests add a quad that straddles
 * x = B, where its outline is split into extra edges. The null-region test reads the resulting log
 * records through a handler attached to a named logger.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {
    /**
     * B is 2^29 = 536870912; the straddling ClippedQuad below puts its corners 912 before this x
     * and 88 past it.
     */
    private static final int B = 1 << 29;

    /**
     * Corners go counterclockwise with y up, starting at (x, y); as ClippedQuad's edge 3 from
     * (0,10) to (0,0) shows, the last edge returns to vertex 0.
     */
    static Quad square(int x, int y, int size) {
        return new Quad(new Point3[] {
            new Point3(x, y), new Point3(x + size, y), new Point3(x + size, y + size), new Point3(x, y + size)});
    }

    /**
     * Every call in these tests passes the smaller x and y as the first corner.
     */
    static BoundingBox box(int x1, int y1, int x2, int y2) {
        return new BoundingBox(new Point3(x1, y1), new Point3(x2, y2));
    }

    @Test
    public void quadHoldsPointsInsideAndOnItsLowerEdges() {
        Quad q = square(0, 0, 10);
        assertTrue(q.containsPoint(new Point3(5, 5)));   // one edge to the right
        assertTrue(q.containsPoint(new Point3(0, 5)));   // on the left edge: still one
        assertTrue(q.containsPoint(new Point3(10, 10))); // a vertex
        assertFalse(q.containsPoint(new Point3(15, 5))); // no edge to the right
        assertFalse(q.containsPoint(new Point3(-5, 5))); // two edges to the right
        // getBounds returns the stored bounds object itself, not a fresh box.
        assertSame(q.bounds, q.getBounds());
        assertEquals(new Point3(0, 0), q.bounds.getMinPoint());
        assertEquals(new Point3(10, 10), q.bounds.getMaxPoint());
        // Two separately built squares with the same corners compare equal.
        assertEquals(square(0, 0, 10), q);
    }

    @Test
    public void quadContainsAndIntersectsRegions() {
        Quad q = square(0, 0, 10);
        assertTrue(q.contains(square(2, 2, 6)));
        // square(5,5,10) spans 5 to 15, so its corners beyond 10 lie outside and containment fails
        // even though the shapes overlap.
        assertFalse(q.contains(square(5, 5, 10)));
        assertTrue(q.intersects(box(2, 2, 4, 4)));     // q holds the box's vertex 0
        assertTrue(q.intersects(box(-5, -5, 15, 15))); // the box holds all of q
        assertTrue(q.intersects(box(-2, 4, 12, 6)));   // a band across: only the edges cross
        assertFalse(q.intersects(box(20, 20, 30, 30)));
    }

    @Test
    public void aNullRegionIsLoggedAndMissed() {
        List<String> logged = new ArrayList<>();
        Logger logger = Logger.getLogger("com.google.android.libraries.geo.mapcore.api.model.aq");
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        // Logger.getLogger returns the same logger for a name across the JVM, so the handler is
        // removed in finally; otherwise it would keep collecting records in later tests whenever
        // an assertion here failed.
        logger.addHandler(handler);
        try {
            assertFalse(square(0, 0, 10).intersects(null));
            assertFalse(new TriangleMesh(new int[] {0, 0, 10, 0, 0, 10}, TriangleMesh.EMPTY_FLOATS, null, null, 0, 0, 0, 0)
                    .intersects(null));
        } finally {
            logger.removeHandler(handler);
        }
        // Two records are expected for the two null calls, and only the first message is checked.
        assertEquals(2, logged.size());
        assertTrue(logged.get(0).startsWith("Tried to intersect null region"));
    }

    @Test
    public void clippedQuadInsideTheWorldKeepsFourEdges() {
        ClippedQuad c = new ClippedQuad(square(0, 0, 10).vertices);
        // With all corners well inside, the grid's crossing flag stays off and no extra edges are
        // made.
        assertFalse(c.grid.getCrossesBoundary());
        assertEquals(4, c.getEdgeCount());
        Point3[] edge = new Point3[2];
        // Edge 3 is the closing edge, from the last vertex back to the first.
        c.getEdge(3, edge);
        assertArrayEquals(new Point3[] {new Point3(0, 10), new Point3(0, 0)}, edge);
        assertTrue(c.intersects(box(5, 5, 20, 20)));
        assertFalse(c.intersects(box(20, 20, 30, 30)));
    }

    @Test
    public void clippedQuadAcrossTheBoundSplitsIntoSixEdges() {
        // The quad is 1000 wide and reaches 88 past x = B.
        Point3[] v = {new Point3(B - 912, 0), new Point3(B + 88, 0), new Point3(B + 88, 1000), new Point3(B - 912, 1000)};
        ClippedQuad c = new ClippedQuad(v);
        assertTrue(c.grid.getCrossesBoundary());
        // Splitting at the boundary adds two edges to the four, giving six.
        assertEquals(6, c.getEdgeCount());
        Point3[] edge = new Point3[2];
        c.getEdge(1, edge); // from just beyond the other side to the clamped vertex 1
        assertArrayEquals(new Point3[] {new Point3(-B - 1, 0), new Point3(B, 0)}, edge);
        c.getEdge(4, edge);
        // Edge 4 runs from B + 1, just past the boundary on this side, back to the unclamped
        // vertex 3 at B - 912.
        assertArrayEquals(new Point3[] {new Point3(B + 1, 1000), new Point3(B - 912, 1000)}, edge);
        assertTrue(c.containsPoint(new Point3(B - 400, 500)));
        assertTrue(c.intersects(box(B - 500, 400, B - 400, 600)));
        assertTrue(c.intersects(box(-B + 10, -10, -B + 50, 10))); // the wrapped side, met by edge 1
        assertFalse(c.intersects(box(0, 0, 10, 10)));              // rejected by the grid
        // The quad keeps using the Point3 objects in v, so moving vertices 1 and 2 to B - 100 and
        // calling update clips it again; with every corner below B it goes back to four edges.
        v[1].x = B - 100;
        v[2].x = B - 100;
        c.update();
        assertEquals(4, c.getEdgeCount());
    }

    @Test
    public void triangleMeshFansAndHitTests() {
        // A fan over n vertices gives n - 2 triangles: 2 for n = 4, 3 for n = 5 and none for n =
        // 2, with the second argument acting as n.
        assertArrayEquals(new int[] {0, 2, 1, 0, 3, 2}, TriangleMesh.triangulate(0, 4));
        // Starting at 1, the fan pivots on vertex 1 and wraps round to vertex 0 for its last
        // triangle (1, 0, 4).
        assertArrayEquals(new int[] {1, 3, 2, 1, 4, 3, 1, 0, 4}, TriangleMesh.triangulate(1, 5));
        assertArrayEquals(new int[0], TriangleMesh.triangulate(0, 2));

        // One triangle (0,0) (10,0) (0,10), doubled and moved to (100, 200).
        TriangleMesh m = new TriangleMesh(new int[] {0, 0, 10, 0, 0, 10}, TriangleMesh.EMPTY_FLOATS, null, null, 0, 100, 200, 1);
        assertEquals(1, m.getTriangleCount());
        assertEquals(new Point3(100, 200), m.getBounds().getMinPoint());
        // The max is the doubled 10 plus the offset: 100 + 20 = 120 and 200 + 20 = 220.
        assertEquals(new Point3(120, 220), m.getBounds().getMaxPoint());
        Point3 a = new Point3(), b = new Point3(), c = new Point3();
        m.getTriangle(0, a, b, c);
        assertEquals(List.of(new Point3(100, 200), new Point3(120, 200), new Point3(100, 220)), List.of(a, b, c));
        assertTrue(m.intersects(box(105, 205, 106, 206)));  // box corner (106,205) is (3,2) inside the triangle
        assertTrue(m.intersects(box(115, 195, 125, 205)));  // only edges meet
        // With the offset and doubling undone, the box becomes (6,6) to (9,9) in triangle units,
        // where even its nearest corner has x + y = 12, beyond the long edge at x + y = 10.
        assertFalse(m.intersects(box(112, 212, 118, 218))); // in the bounds, past the long edge
        assertFalse(m.intersects(box(130, 230, 140, 240)));
        // A quad band whose edges cross the triangle, with no vertex of either inside the other.
        assertTrue(m.intersects(new Quad(new Point3[] {
            new Point3(95, 205), new Point3(125, 205), new Point3(125, 207), new Point3(95, 207)})));
        // A mesh without vertices meets nothing, even a region around its default bounds.
        assertFalse(new TriangleMesh(new int[0], TriangleMesh.EMPTY_FLOATS, null, null, 0, 0, 0, 0).intersects(box(-5, -5, 5, 5)));
    }
}
