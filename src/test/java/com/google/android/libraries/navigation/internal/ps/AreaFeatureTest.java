/*
 * Tests AreaFeature.build, which turns an AreaTask plus optional geometry, tile styles and a tile
 * into a triangle mesh, outline pieces, a style cache key, anchor info and an outline model. The
 * task helper fills the task fields every case shares. twiceArea checks that each produced
 * triangle winds counter-clockwise and sums their doubled areas, so a tessellation can be checked
 * against the polygon's known area.
 */
package com.google.android.libraries.navigation.internal.ps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.TriangleMesh;
import com.google.android.libraries.geo.mapcore.api.model.FloatFeatureGeometry;
import com.google.android.libraries.geo.mapcore.api.model.FeatureGeometry;
import com.google.android.libraries.navigation.internal.abv.AreaOutline;
import com.google.android.libraries.navigation.internal.abv.OutlineEntry;
import com.google.android.libraries.navigation.internal.ace.AreaTask;
import com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions;
import com.google.android.libraries.navigation.internal.ace.AreaAnchorInfo;
import com.google.android.libraries.navigation.internal.ace.StyleReference;
import com.google.android.libraries.navigation.internal.ace.StyleExtension;
import com.google.android.libraries.navigation.internal.ace.DrawInstructions;
import com.google.android.libraries.navigation.internal.pb.AreaOutlineModel;
import com.google.android.libraries.navigation.internal.pb.OutlineEntryModel;
import com.google.android.libraries.navigation.internal.zw.LatLngE7;

import java.util.List;

import org.junit.Test;

public class AreaFeatureTest {
    /** Tile at level 14 with origin (3, 4), coordinate shift 10 and a grid two bits finer than 2^4. */
    private static final VectorTile TILE = new VectorTile(new TileCoords(14, 3, 4, 10), 6);

    /**
     * d = true yields the whole-tile square with no geometry, e = true makes hasBreaks() true, and
     * k = 5 is read back as minLevel.
     */
    private static AreaTask task(boolean wholeTile, boolean breaks, DrawInstructions draw) {
        AreaTask task = new AreaTask();
        task.d = wholeTile;
        task.e = breaks;
        task.c = draw;
        task.k = 5;
        task.l = 0x80000012;
        return task;
    }

    /** A 10 x 10 square with a 4 x 4 hole: vertices 0-3 the outer ring, 4-7 the hole. */
    private static DrawInstructions squareWithHole() {
        DrawInstructions draw = new DrawInstructions();
        draw.b = 1;
        draw.d = List.of(4);
        return draw;
    }

    private static final FeatureGeometry SQUARE_WITH_HOLE = new FeatureGeometry(new int[] {0, 0, 10, 0, 10, 10, 0, 10, 3, 3, 3, 7, 7, 7, 7, 3});

    /**
     * t holds triangles as triples of vertex indices, and vertex i sits at c[2i], c[2i + 1]. The
     * cross product of edges a to b and a to d is twice the triangle's signed area, and it is
     * positive for counter-clockwise order with y up. For (0,0), (4,0), (0,4) it is 4 x 4 - 0 x 0
     * = 16, twice the area of 8. The long casts keep large tile coordinates from overflowing int.
     */
    private static long twiceArea(int[] c, int[] t) {
        long sum = 0;
        for (int i = 0; i < t.length; i += 3) {
            int a = 2 * t[i];
            int b = 2 * t[i + 1];
            int d = 2 * t[i + 2];
            long cross = (long) (c[b] - c[a]) * (c[d + 1] - c[a + 1]) - (long) (c[b + 1] - c[a + 1]) * (c[d] - c[a]);
            assertTrue("counter-clockwise", cross > 0);
            sum += cross;
        }
        return sum;
    }

    @Test
    public void buildsAWholeTileSquare() {
        // No geometry is passed, so the mesh is the tile's four corners as one ring from vertex 0.
        // Its origin comes from the tile's 3 and 4.
        AreaFeature area = AreaFeature.build(task(true, false, null), null, null, TILE, false);
        TriangleMesh mesh = area.mesh;
        assertArrayEquals(new int[] {0, 0, 0, 16384, 16384, 16384, 16384, 0}, mesh.coords);
        assertArrayEquals(TriangleMesh.triangulate(0, 4), mesh.getTriangleIndices());
        assertEquals(8, mesh.flags);
        assertEquals(3, mesh.originX);
        assertEquals(4, mesh.originY);
        assertEquals(8, mesh.scaleShift);
        assertEquals(3, area.kind());
        assertEquals(5, area.minLevel());
        assertEquals(18, area.maxLevel());
        assertEquals(Boolean.FALSE, area.isHidden());
        assertFalse(area.h());
        assertFalse(area.hasBreaks());
        assertTrue(area.splitOutline().isEmpty());
        // With no styles passed, the cache key is NONE.
        assertSame(StyleKey.NONE, area.cacheKey);
    }

    @Test
    public void tessellatesASquareWithAHoleAndSplitsItsOutline() {
        AreaFeature area = AreaFeature.build(task(false, true, squareWithHole()), SQUARE_WITH_HOLE, null, TILE, false);
        TriangleMesh mesh = area.mesh;
        // The given geometry's coordinates are kept as they are, outer ring first and then the
        // hole.
        assertArrayEquals(new int[] {0, 0, 10, 0, 10, 10, 0, 10, 3, 3, 3, 7, 7, 7, 7, 3}, mesh.coords);
        assertEquals(16, mesh.flags);
        // A polygon with n vertices and h holes splits into n + 2h - 2 triangles: 8 + 2 - 2 = 8.
        assertEquals(8, mesh.getTriangleCount());
        // The triangles cover the square less the hole, 100 - 16, each counted twice.
        assertEquals(168, twiceArea(mesh.coords, mesh.getTriangleIndices()));
        assertTrue(area.hasBreaks());

        List<?> outline = area.splitOutline();
        assertEquals(2, outline.size());
        // Each ring becomes its own polyline, closed by repeating its first point.
        assertArrayEquals(new int[] {0, 0, 10, 0, 10, 10, 0, 10, 0, 0}, ((Polyline) outline.get(0)).getCoords());
        assertArrayEquals(new int[] {3, 3, 3, 7, 7, 7, 7, 3, 3, 3}, ((Polyline) outline.get(1)).getCoords());
        assertEquals(8, ((Polyline) outline.get(0)).getAttributes());
        assertEquals(3, ((Polyline) outline.get(0)).getKind());

        // Float geometry: an L whose inner corner is no ear; the vertices go to the extras.
        float[] l = {0, 0, 4, 0, 4, 2, 2, 2, 2, 4, 0, 4};
        DrawInstructions draw = new DrawInstructions();
        draw.b = 1;
        // The L has 6 vertices and so 4 triangles. Its area is 2 x 4 + 2 x 2 = 12, which doubles
        // to 24.
        mesh = AreaFeature.build(task(false, false, draw), new FloatFeatureGeometry(l), null, TILE, false).mesh;
        assertArrayEquals(l, mesh.getExtras(), 0f);
        // This int copy of the float corners is there because twiceArea takes int coordinates.
        int[] corners = {0, 0, 4, 0, 4, 2, 2, 2, 2, 4, 0, 4};
        assertEquals(4, mesh.getTriangleIndices().length / 3);
        assertEquals(24, twiceArea(corners, mesh.getTriangleIndices()));
    }

    @Test
    public void breakpointsEndPiecesWithoutClosingTheRing() {
        DrawInstructions draw = squareWithHole();
        // A breakpoint at vertex 2 ends the first piece at (10, 10). The next piece starts at
        // vertex 3, (0, 10), so the edge between them is left out and the outer ring gives two
        // open pieces. The hole still gives one closed piece, making three in all.
        draw.i = List.of(2);
        List<?> pieces = AreaFeature.build(task(false, true, draw), SQUARE_WITH_HOLE, null, TILE, false).splitOutline();
        assertEquals(3, pieces.size());
        assertArrayEquals(new int[] {0, 0, 10, 0, 10, 10}, ((Polyline) pieces.get(0)).getCoords());
        assertArrayEquals(new int[] {0, 10, 0, 0}, ((Polyline) pieces.get(1)).getCoords());
    }

    @Test
    public void appendsFanAndStripBlocks() {
        DrawInstructions draw = new DrawInstructions();
        draw.b = 1 | 16 | 32;
        draw.k = 1;
        draw.m = 2;
        // The three arrays hold 3 main vertices, 5 fan vertices and 5 strip vertices, 13 in all,
        // which are appended in that order.
        FeatureGeometry geometry = new FeatureGeometry(new int[] {0, 0, 4, 0, 0, 4}, new int[] {0, 0, 2, 0, 3, 1, 2, 2, 0, 2},
                new int[] {0, 0, 0, 1, 1, 0, 1, 1, 2, 0});
        TriangleMesh mesh = AreaFeature.build(task(false, false, draw), geometry, null, TILE, false).mesh;
        assertEquals(13 * 2, mesh.coords.length);
        assertArrayEquals(new int[] {0, 0, 4, 0, 0, 4, 0, 0, 2, 0, 3, 1, 2, 2, 0, 2, 0, 0, 0, 1, 1, 0, 1, 1, 2, 0}, mesh.coords);
        // The main triangle, then the fan of the ring at 3 and the strip at 8.
        int[] triangles = mesh.getTriangleIndices();
        assertEquals(3 + 9 + 9, triangles.length);
        // The fan of 5 vertices at index 3 makes 3 triangles around vertex 3. The strip of 5 at
        // index 8 makes 3 triangles, with every second one reordered to (10, 9, 11) to keep the
        // same winding.
        assertArrayEquals(new int[] {3, 4, 5, 3, 5, 6, 3, 6, 7, 8, 9, 10, 10, 9, 11, 10, 11, 12},
                java.util.Arrays.copyOfRange(triangles, 3, 21));
    }

    @Test
    public void readsFlagAnchorAndStyleExtensions() {
        AreaTask task = task(false, false, null);
        // This extension flag makes both h() and isHidden() true.
        task.A.put(AreaTaskExtensions.e.d, Boolean.TRUE);
        AreaAnchorInfo anchor = new AreaAnchorInfo();
        anchor.c = "name";
        anchor.d = "kind";
        anchor.e = "x";
        anchor.f = 2;
        anchor.g = 77L;
        task.A.put(AreaTaskExtensions.a.d, anchor);
        DrawInstructions draw = new DrawInstructions();
        // With g listing (0, 1, 2), the triangle indices are taken as given and the mesh origin
        // stays 0.
        draw.b = 1 | 8;
        draw.g = List.of(0, 1, 2);
        task.c = draw;
        TileStyles styles = new TileStyles(List.of(new StyleKey(40), new StyleKey(41)));
        FeatureGeometry triangle = new FeatureGeometry(new int[] {0, 0, 4, 0, 0, 4});

        // The last argument is true here, and the resulting feature has clipped set.
        AreaFeature area = AreaFeature.build(task, triangle, styles, TILE, true);
        assertTrue(area.h());
        assertEquals(Boolean.TRUE, area.isHidden());
        assertEquals("name", area.info.c);
        assertEquals("x", area.info.e);
        assertEquals(7, area.info.b);
        assertEquals(77L, area.anchor.cell);
        assertTrue(area.clipped);
        // Chained: the tile's own triangle, no offset; the style by the task's index.
        assertArrayEquals(new int[] {0, 1, 2}, area.mesh.getTriangleIndices());
        assertEquals(0, area.mesh.originX);
        assertSame(styles.atIndex(0), area.cacheKey);
        // With b = 0x100, j = 41 picks the style keyed 41, which is at index 1.
        task.b = 0x100;
        task.j = 41;
        assertSame(styles.atIndex(1), AreaFeature.build(task, triangle, styles, TILE, true).cacheKey);
        StyleReference style = new StyleReference();
        style.c = 1;
        task.A.put(StyleExtension.b.d, style);
        task.b = 0;
        // With b back at 0, a StyleReference extension with c = 1 also selects index 1.
        assertSame(styles.atIndex(1), AreaFeature.build(task, triangle, styles, TILE, true).cacheKey);

        anchor.c = null;
        // A null anchor name makes build throw NullPointerException.
        assertThrows(NullPointerException.class, () -> AreaFeature.build(task, triangle, styles, TILE, true));
    }

    @Test
    public void readsTheOutlineAndWrapsAHiddenOne() {
        AreaTask task = task(true, false, null);
        AreaOutline overlay = new AreaOutline();
        overlay.c = "0x1:0x2";
        overlay.f = true;
        overlay.e = 5;
        OutlineEntry entry = new OutlineEntry();
        entry.c = "0x3:0x4";
        entry.d = List.of("0x5:0x6", "bad");
        entry.b = 32;
        entry.i = new com.google.android.libraries.navigation.internal.zw.LatLngBoundsE7();
        entry.i.b = new LatLngE7();
        // The d values are E7 units, 170 and -170 degrees, as the box assertions below compare.
        entry.i.b.d = 1_700_000_000;
        entry.i.c = new LatLngE7();
        entry.i.c.d = -1_700_000_000;
        OutlineEntry unparsable = new OutlineEntry();
        unparsable.c = "bad";
        overlay.d = List.of(entry, unparsable);
        task.A.put(AreaTaskExtensions.b.d, overlay);

        AreaFeature area = AreaFeature.build(task, null, null, TILE, false);
        AreaOutlineModel outline = area.outline;
        assertTrue(outline.d);
        assertEquals(0, outline.c);
        // The outer model keeps both entries, showing the first with an em dash.
        assertEquals(2, outline.b.size());
        assertEquals("\u2014", ((OutlineEntryModel) outline.b.get(0)).d);
        AreaOutlineModel inner = outline.f;
        // The index out of range falls back to the first entry; the unparsable entry is dropped.
        assertEquals(0, inner.c);
        assertEquals(1, inner.b.size());
        OutlineEntryModel parsed = (OutlineEntryModel) inner.b.get(0);
        assertEquals(1, parsed.b.size());
        // The entry's "bad" secondary string is dropped, and g is Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, parsed.g);
        // The box crosses the date line: its east edge moves one world further east.
        Point3 west = parsed.h.box.getMinPoint();
        Point3 east = parsed.h.box.getMaxPoint();
        assertEquals(Point3.fromLatLng(0, 170).x, west.x);
        // 1 << 30 is the width of one world in these units.
        assertEquals(Point3.fromLatLng(0, -170).x + (1 << 30), east.x);
        assertEquals(8, area.flags & 8);

        overlay.c = "bad";
        // An outline whose id cannot be parsed is dropped entirely, but flag bit 8 is still set.
        AreaFeature dropped = AreaFeature.build(task, null, null, TILE, false);
        assertNull(dropped.outline);
        assertEquals(8, dropped.flags & 8);
    }
}
