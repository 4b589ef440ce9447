/*
 * Tests the building and polygon drawable builders. BuildingMeshBuilder turns building outlines
 * and dense meshes into BuildingLayer vertex and index buffers, PolygonBatcher splits batches of
 * style entries into PolygonMeshes, and LayerOrderComparator sorts features; the style key maps
 * and value types are tested as well. The build and flush helpers wrap the calls under test, so
 * each test supplies only buildings or batches. build adds every layer to the layers field, so
 * repeated calls within one test accumulate, and assertions read tile, context, layers and stats
 * after each call. One test lowers a value reached through r0_2.a(), and restoreLimits sets it
 * back after every test.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.r0_2;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.BufferPool;
import com.google.android.libraries.geo.mapcore.renderer.BuildingLayer;
import com.google.android.libraries.geo.mapcore.renderer.BuildingPlaceholder;
import com.google.android.libraries.geo.mapcore.renderer.FadeState;
import com.google.android.libraries.geo.mapcore.renderer.LayerKind;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.navigation.internal.ace.Building;
import com.google.android.libraries.navigation.internal.ace.BuildingGroup;
import com.google.android.libraries.navigation.internal.ace.BuildingPart;
import com.google.android.libraries.navigation.internal.ace.PartGeometry;
import com.google.android.libraries.navigation.internal.afa.VertexBuffer;
import com.google.android.libraries.navigation.internal.afd.IndexBuffer;
import com.google.android.libraries.navigation.internal.paint.PaintKey;
import com.google.android.libraries.navigation.internal.pa.RenderState;
import com.google.android.libraries.navigation.internal.style.StyleKey;
import com.google.android.libraries.navigation.internal.styling.StyleLookup;
import com.google.android.libraries.navigation.internal.tessellation.Feature;
import com.google.android.libraries.navigation.internal.tessellation.FeatureCollection;
import com.google.android.libraries.navigation.internal.tessellation.StrokeSegment;
import com.google.android.libraries.navigation.internal.tessellation.Style;
import com.google.android.libraries.navigation.internal.tessellation.StyleRef;
import com.google.android.libraries.navigation.internal.tessellation.StyleSet;
import com.google.android.libraries.navigation.internal.tessellation.TileGrid;
import com.google.android.libraries.navigation.internal.tessellation.TileInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Building meshes, polygon batches, drawing order and style keys. */
public class DrawableBuildersTest {
    /**
     * The grid's second and third arguments come back as the built layer's tileX 1 and tileY 2.
     */
    private final TileInfo tile = new TileInfo(new TileGrid(4, 1, 2), 0);
    /**
     * Tests prefill buildingStyles and read buildingLayers to see what a build adds.
     */
    private final BuildingContext context = new BuildingContext();
    /**
     * Raw list filled by buildMeshes; tests cast its entries to BuildingLayer on reading them.
     */
    private final ArrayList layers = new ArrayList();
    /**
     * Written by the builders; tests read selection and localVersion after a build.
     */
    private final DynamiteModule.VersionPolicy.SelectionResult stats = new DynamiteModule.VersionPolicy.SelectionResult();

    @After
    public void restoreLimits() {
        // Puts back the value that sharedMeshesSplitWhenTheStyleTextureIsFull lowers to 4, so
        // later tests start from 2048.
        r0_2.a().b = 2048;
    }

    /** A building of one 16 x 16 square part, 16 high, its roof a fan. */
    static Building squareBuilding() {
        PartGeometry outline = new PartGeometry();
        // The skip test keeps this count of 4 but cuts the data to 3 bytes.
        outline.count = 4;
        // Zig-zag varint deltas of (0,0), (16,0), (16,16), (0,16).
        outline.data = new byte[] {0, 0, 32, 0, 0, 32, 31, 0};
        outline.flags = 4;
        BuildingPart part = new BuildingPart();
        part.geometry = outline;
        // top becomes the roof height, read back as the z of roof vertex 0.
        part.top = 16;
        Building building = new Building();
        building.parts.add(part);
        return building;
    }

    private void build(Building... buildings) {
        BuildingGroup group = new BuildingGroup();
        group.buildings.addAll(Arrays.asList(buildings));
        // Each call passes both flags as true and a fresh FadeState, and appends to the shared
        // layers list.
        BuildingMeshBuilder.buildMeshes(group, tile, true, true, new FadeState(), context, layers, stats);
    }

    @Test
    public void anExtrudedBuildingIsARoofAndFourShadedWalls() {
        build(squareBuilding());
        assertEquals(1, layers.size());
        BuildingLayer layer = (BuildingLayer) layers.get(0);
        assertEquals(1, layer.tileX);
        assertEquals(2, layer.tileY);
        VertexBuffer vertices = (VertexBuffer) layer.vertexData.get(0);
        IndexBuffer indices = (IndexBuffer) layer.indexData.get(0);
        // 60 elements at 3 per vertex make 20 vertices: 4 for the roof and 4 for each of the four
        // walls.
        assertEquals(60, vertices.size);
        // 30 indices make 10 triangles: 2 for the roof and 2 for each wall.
        assertEquals(30, indices.size);
        // The roof's two triangles come first, then the first wall over vertices 4 to 7.
        assertArrayEquals(new short[] {2, 1, 0, 3, 2, 0, 5, 4, 7, 7, 4, 6}, Arrays.copyOf(indices.elements, 12));
        // Roof vertex 0: y flipped to 4096 in the high half, z 16, full brightness.
        assertEquals(0x10000000, vertices.elements[0]);
        assertEquals(16, vertices.elements[1]);
        assertEquals(0xFF00, vertices.elements[2]);
        // First wall: bottom at 0.9 of the top's shade 0.912.
        assertEquals(0xD100, vertices.elements[14]);
        assertEquals(0xE800, vertices.elements[17]);
        // A new style adds a placeholder and the building is still built.
        assertTrue(context.buildingLayers.get(0) instanceof BuildingPlaceholder);
        assertEquals(1, stats.selection);
        assertEquals(300, stats.localVersion);
    }

    @Test
    public void aDenseMeshIsCopiedAsItsStripsTriangles() {
        Building building = new Building();
        building.flags = 1;
        building.mesh = new com.google.android.libraries.navigation.internal.ace.MeshGeometry();
        building.mesh.vertexCount = 4;
        // (0,0,0), (1,0,0), (0,1,0), (1,1,0) as deltas per component.
        building.mesh.data = new byte[] {0, 0, 0, 2, 0, 0, 1, 2, 0, 2, 0, 0};
        for (int index = 0; index < 4; index++) {
            building.mesh.first.add(index);
        }
        build(building);
        BuildingLayer layer = (BuildingLayer) layers.get(0);
        // A strip of 4 vertices holds 2 triangles; copying each triangle's 3 vertices gives 6
        // vertices of 3 elements, 18 in all, indexed 0 to 5 in order.
        assertEquals(18, ((VertexBuffer) layer.vertexData.get(0)).size);
        IndexBuffer indices = (IndexBuffer) layer.indexData.get(0);
        assertArrayEquals(new short[] {0, 1, 2, 3, 4, 5}, Arrays.copyOf(indices.elements, indices.size));
    }

    @Test
    public void buildingsWithoutRoomForTheirStyleOrWithBadDataAreSkipped() {
        // Fills buildingStyles with 16 keys, ids 100 to 115 of type 4, before any build; the
        // building with the default style then adds no layer.
        for (int id = 100; id < 116; id++) {
            context.buildingStyles.add(new StyleTypeKey(new StyleRef(id), 4));
        }
        build(squareBuilding());
        Building truncated = squareBuilding();
        // Style 100 matches a prefilled key, so this building can fail only on its data: 3 bytes
        // where the four points took 8.
        truncated.styleId = 100;
        truncated.parts.get(0).geometry.data = new byte[] {0, 0, 32};
        build(truncated);
        assertTrue(layers.isEmpty());
        // A null group is accepted and adds nothing.
        BuildingMeshBuilder.buildMeshes(null, tile, true, true, new FadeState(), context, layers, stats);
        assertTrue(layers.isEmpty());
    }

    /**
     * Each call makes a new StyleGroup with one line stroke of the given width, so groups with
     * different widths are unequal.
     */
    private static StyleGroup group(int category, float width) {
        Style style = new Style();
        StrokeSegment stroke = new StrokeSegment();
        stroke.width = width;
        style.lineStrokes = new StrokeSegment[] {stroke};
        return new StyleGroup(style, 1, category);
    }

    private List<PolygonMeshes> flush(boolean deduplicate, List<StyleEntry>... batches) {
        // The batcher starts with batches of its own, which are cleared so that only the given
        // lists are flushed; each list goes in as a copy, so the same list can be passed twice.
        PolygonBatcher batcher = new PolygonBatcher(tile, new StyleCache(), new GeometryUtil(), new BufferPool(), deduplicate);
        batcher.batches.clear();
        for (List<StyleEntry> batch : batches) {
            batcher.batches.add(new ArrayList<>(batch));
        }
        ArrayList meshes = new ArrayList();
        List<PolygonMeshes> made = new ArrayList<>();
        batcher.flush(LayerKind.BUILDING, new RenderState(), RenderPass.BASE_TILE_PASS, meshes, made, new ArrayList());
        // After every flush in these tests the batcher is left with exactly one empty batch,
        // whether it was given none, one or two lists.
        assertEquals(1, batcher.batches.size());
        assertTrue(batcher.batches.get(0).isEmpty());
        return made;
    }

    @Test
    public void sharedMeshesSplitWhenTheStyleTextureIsFull() {
        List<StyleEntry> entries = Arrays.asList(new StyleEntry(group(0, 1), 1, "a"), new StyleEntry(group(0, 2), 1, "b"),
                new StyleEntry(group(0, 3), 1, "c"));
        // At the default 2048, all three entries share one mesh.
        assertEquals(1, flush(false, entries).size());
        r0_2.a().b = 4;
        // Lowered to 4, the same three entries split into two and then one, and the first mesh
        // takes its drawParams from its first entry, "a".
        List<PolygonMeshes> made = flush(false, entries);
        assertEquals(2, made.size());
        assertEquals(2, made.get(0).entries.size());
        assertEquals("a", made.get(0).drawParams);
        assertEquals(1, made.get(1).entries.size());
    }

    @Test
    public void runsOfOneStyleGetTheirOwnMeshAndDeduplicationSharesKeys() {
        StyleGroup a = group(2, 1);
        StyleGroup b = group(2, 2);
        List<PolygonMeshes> made = flush(false,
                Arrays.asList(new StyleEntry(a, 1, null), new StyleEntry(a, 1, null), new StyleEntry(b, 1, null)));
        // Two entries of a then one of b: the run of a shares a mesh keyed by group a, and b gets
        // the second mesh.
        assertEquals(2, made.size());
        assertEquals(2, made.get(0).entries.size());
        assertSame(a, made.get(0).key.group);

        List<StyleEntry> one = Arrays.asList(new StyleEntry(a, 1, null));
        // The same single-entry list passed as two batches: with deduplication both meshes hold
        // the same key object, and without it each mesh gets its own.
        made = flush(true, one, one);
        assertSame(made.get(0).key, made.get(1).key);
        made = flush(false, one, one);
        assertNotSame(made.get(0).key, made.get(1).key);
        // An empty batch makes no mesh.
        assertTrue(flush(false, new ArrayList<>()).isEmpty());
    }

    @Test
    public void featuresAreOrderedByDrawOrderThenOrderThenSubOrder() {
        StyleLookup lookup = new StyleLookup();
        FeatureCollection collection = new FeatureCollection();
        Feature[] features = new Feature[3];
        // Each row gives feature 0, 1 or 2 its style's draw order, its order and its sub-order.
        // Features 1 and 2 tie on the first two and differ on sub-order, and feature 0's draw
        // order of 2 puts it last.
        int[][] keys = {{2, 0, 0}, {1, 5, 0}, {1, 5, 1}};
        for (int i = 0; i < 3; i++) {
            Style style = new Style();
            style.drawOrder = keys[i][0];
            // Draw order is found through the feature's styleKey in the lookup, not stored on the
            // feature.
            lookup.styleSets.put("f" + i, new StyleSet(style));
            features[i] = new Feature();
            features[i].styleKey = "f" + i;
            features[i].order = keys[i][1];
            features[i].subOrder = keys[i][2];
            collection.features.add(features[i]);
        }
        List<Feature> sorted = new ArrayList<>(collection.features);
        sorted.sort(new LayerOrderComparator(lookup, collection));
        assertEquals(Arrays.asList(features[1], features[2], features[0]), sorted);
        // One outside the collection has draw order 0.
        assertTrue(new LayerOrderComparator(lookup, collection).compare(new Feature(), features[1]) < 0);
    }

    @Test
    public void styleKeysGetIndicesInFirstSeenOrderUpToTheCapacity() {
        ByteIndexMap bytes = new ByteIndexMap(2);
        StyleTypeKey first = new StyleTypeKey(new StyleRef(1), 0);
        StyleTypeKey second = new StyleTypeKey(new StyleRef(2), 0);
        assertEquals(1, bytes.add(first));
        assertEquals(2, bytes.add(new StyleTypeKey(new StyleRef(1), 0)));
        assertEquals(1, bytes.add(second));
        assertEquals(3, bytes.add(new StyleTypeKey(new StyleRef(3), 0)));
        assertEquals(1, bytes.getIndex(second));
        assertEquals(0, bytes.getIndex(new StyleTypeKey(new StyleRef(3), 0)));

        ShortIndexMap shorts = new ShortIndexMap();
        shorts.add(new StyleKey(1));
        shorts.add(new StyleKey(2));
        // Adding StyleKey(1) a second time adds no entry, so orderedKeys holds 1 then 2 and a new
        // StyleKey(2) is found at index 1.
        shorts.add(new StyleKey(1));
        assertEquals(1, shorts.getIndex(new StyleKey(2)));
        assertEquals(Arrays.asList(new StyleKey(1), new StyleKey(2)), shorts.orderedKeys);

        // Keys of one style and paint but another stroke type are different keys.
        assertNotEquals(new KeyedTypedStyle(new StyleRef(1), 1, new PaintKey(1)),
                new KeyedTypedStyle(new StyleRef(1), 2, new PaintKey(1)));
        // Keys built separately from equal parts compare equal, so StyleRef and PaintKey compare
        // by value here.
        assertEquals(new KeyedTypedStyle(new StyleRef(1), 1, new PaintKey(1)),
                new KeyedTypedStyle(new StyleRef(1), 1, new PaintKey(1)));
    }

    @Test
    public void styleGroupsAreEqualByTheirStrokes() {
        StyleGroup a = group(0, 1);
        StyleGroup b = new StyleGroup(new Style(), 1, 0);
        // b has its own Style but shares a's stroke array, and the two still compare equal with
        // equal hash codes.
        b.style.lineStrokes = a.style.lineStrokes;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(a.toString().endsWith(", type=LINE_STROKE}"));
        // The constructor rejects a null style at once, with this message.
        NullPointerException error = assertThrows(NullPointerException.class, () -> new StyleGroup(null, 1, 0));
        assertEquals("Null style", error.getMessage());
    }
}
