/*
 * Tests road rendering. RoadDrawables turns road features and road groups into line and symbol
 * drawables, RoadProtoBuilder fills a RoadState, and RoadAttributeSupplier picks label payloads.
 * The road helper registers a two-stroke style under "road" in the shared lookup and sets zoom and
 * style on the shared request; render then passes one layer of features to renderRoads, which
 * appends to drawables and writes stats. The builder tests call buildScrollHelper,
 * buildRoadDrawableWithNormals and buildRoadDrawableWithWidths directly, each with a RenderBuffer
 * of a given vertex format. One test raises a value reached through r0_2.a(), and restoreLimits
 * puts it back to 0 after every test.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.r0_2;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.RoadStrokeShaderState;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StyleTable;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.RenderBuffer;
import com.google.android.libraries.geo.mapcore.renderer.BufferPool;
import com.google.android.libraries.geo.mapcore.renderer.DrawableMesh;
import com.google.android.libraries.geo.mapcore.renderer.LayerKind;
import com.google.android.libraries.geo.mapcore.renderer.MapDrawable;
import com.google.android.libraries.geo.mapcore.renderer.RenderTile;
import com.google.android.libraries.geo.mapcore.renderer.TextureState;
import com.google.android.libraries.navigation.internal.drawing.RenderTarget;
import com.google.android.libraries.navigation.internal.drawing.RoadLineDrawable;
import com.google.android.libraries.navigation.internal.drawing.RoadSymbolDrawable;
import com.google.android.libraries.navigation.internal.hintdata.RouteHint;
import com.google.android.libraries.navigation.internal.mapdata.LabelInfo;
import com.google.android.libraries.navigation.internal.mapdata.RoadState;
import com.google.android.libraries.navigation.internal.maptypes.MapType;
import com.google.android.libraries.navigation.internal.styling.StyleLookup;
import com.google.android.libraries.navigation.internal.tessellation.MapTypeSource;
import com.google.android.libraries.navigation.internal.tessellation.RenderRequest;
import com.google.android.libraries.navigation.internal.tessellation.RoadFeature;
import com.google.android.libraries.navigation.internal.tessellation.RoadStyleKey;
import com.google.android.libraries.navigation.internal.tessellation.StrokeSegment;
import com.google.android.libraries.navigation.internal.tessellation.Style;
import com.google.android.libraries.navigation.internal.tessellation.StyleSet;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Road drawables of a tile, the road-state message and the label payloads. */
public class RoadDrawablesTest {
    /**
     * Style sets are found by a feature's styleKey; road() adds the one it uses.
     */
    private final StyleLookup lookup = new StyleLookup();
    /**
     * road() and the RoadState test write zoom, style and the code fields here before use.
     */
    private final RenderRequest request = new RenderRequest();
    private final ArrayList<MapDrawable> drawables = new ArrayList<>();
    private final DynamiteModule.VersionPolicy.SelectionResult stats = new DynamiteModule.VersionPolicy.SelectionResult();

    @After
    public void restoreLimits() {
        // Puts back the value that theStrokePipelineCopiesVerticesInTheSmallerFormat raises to 4.
        r0_2.a().d = 0;
    }

    private static StrokeSegment stroke(float width) {
        StrokeSegment stroke = new StrokeSegment();
        stroke.width = width;
        // widthScale is half the width: 2 for the width-4 stroke and 1 for the width-2 one.
        stroke.widthScale = width / 2;
        return stroke;
    }

    /** A road of three points in a style of two strokes. */
    private RoadFeature road() {
        Style style = new Style();
        style.strokes = new StrokeSegment[] {stroke(4), stroke(2)};
        lookup.styleSets.put("road", new StyleSet(style));
        RoadFeature feature = new RoadFeature();
        feature.styleKey = "road";
        // Two segments, one along the x axis and one diagonal, so the strip bends once.
        feature.lines.add(new Polyline(new int[] {0, 0, 10, 0, 20, 10}, 0, 0, 0, 0f));
        request.zoom = 7;
        request.style = new RoadStyleKey("road", 3, 42);
        return feature;
    }

    private void render(RoadFeature... features) {
        ArrayList<List<RoadFeature>> layers = new ArrayList<>();
        layers.add(Arrays.asList(features));
        // Every render uses one layer and fresh helper objects; only the lookup, request,
        // drawables and stats carry over between calls in a test.
        RoadDrawables.renderRoads(request, new RenderInfo(new RenderTarget()), new BufferPool(), layers,
                new RoadStrokeShaderState(), new RenderTile(), new StyleTable(), new TextureState(), LayerKind.BUILDING,
                new GeometryUtil(), drawables, lookup, stats);
    }

    @Test
    public void aRoadOfTwoStrokesIsOneStripWithTheSecondStrokeReplayed() {
        render(road());
        assertEquals(1, drawables.size());
        RoadLineDrawable line = (RoadLineDrawable) drawables.get(0);
        // 3 points: 2 vertices each and the 2 repeated ends; the second stroke copies them.
        assertEquals(16, line.mesh.vertexCount);
        // Format 1985: 2 packed floats and 4 attribute words, 24 bytes a vertex.
        assertEquals(16 * 24, line.mesh.bufferSize);
        assertEquals(519, line.depthFunc);
        assertEquals(770, line.blendSource);
        assertEquals(771, line.blendDestination);
        assertFalse(line.depthMask);
        // selection matches the number of drawables added: 1 here, 2 with a label and 0 for an
        // unknown style.
        assertEquals(1, stats.selection);
        assertEquals(464, stats.remoteVersion);
        // localVersion equals the mesh's buffer size, 16 × 24 = 384 bytes.
        assertEquals(16 * 24, stats.localVersion);
        assertEquals("0,0,0,10", line.bounds.toString());
    }

    @Test
    public void theStrokePipelineCopiesVerticesInTheSmallerFormat() {
        // With this value at 4, the expected buffer is 16 × 16 = 256 bytes instead of 384.
        r0_2.a().d = 4;
        render(road());
        // Format 449: 2 packed floats and 2 attribute words.
        assertEquals(16 * 16, drawables.get(0).mesh.bufferSize);
    }

    @Test
    public void aLabelledRoadAlsoGetsASymbolWithItsLabel() {
        RoadFeature feature = road();
        // showLabels and labelA together add a RoadSymbolDrawable after the line drawable.
        feature.showLabels = true;
        feature.labelA = new LabelInfo();
        render(feature);
        assertEquals(2, drawables.size());
        RoadSymbolDrawable symbol = (RoadSymbolDrawable) drawables.get(1);
        // The symbol's payload supplier returns the feature's labelA object itself, and its
        // outline spans the feature's first polyline.
        assertSame(feature.labelA, symbol.payload.get());
        assertSame(feature.lines.get(0), symbol.outline.span.line);
        assertEquals(2, stats.selection);
    }

    @Test
    public void roadsWithoutAUsableStyleAddNothing() {
        RoadFeature feature = road();
        // A styleKey missing from the lookup finds no style, so the feature adds no drawable and
        // leaves selection at 0.
        feature.styleKey = "unknown";
        render(feature);
        assertTrue(drawables.isEmpty());
        assertEquals(0, stats.selection);
    }

    @Test
    public void roadGroupsFromNormalsMakeOneStripOrNothing() {
        Style style = new Style();
        style.strokes = new StrokeSegment[] {stroke(4)};
        // Only this stroke has touch scrolling enabled, which is what clears the touch axes below.
        style.strokes[0].touchScroll.enabled = true;
        StyleSet set = new StyleSet(style);
        RoadGroup group = new RoadGroup();
        group.touchAxes = 4;
        group.nonTouchAxes = 4;
        RoadSegment segment = new RoadSegment();
        segment.styles = new StyleSet[] {set};
        segment.styleIndices = new int[] {0};
        segment.offsets = new int[] {0, 0, 10, 0};
        segment.normals = new float[] {0, 1, 0, 1};
        group.segments.add(segment);
        StyleTable table = new StyleTable();
        // A scrolling stroke turns the scroll cap (4) off; the other keeps it.
        NestedScrollingParentHelper caps = RoadDrawables.buildScrollHelper(table, set, 0f, 4, 4);
        assertEquals(0, caps.mNestedScrollAxesTouch);
        assertEquals(4, caps.mNestedScrollAxesNonTouch);

        RenderBuffer buffer = RenderBuffer.create("roads", 8, 449, false, false, new BufferPool());
        DrawableMesh mesh = RoadDrawables.buildRoadDrawableWithNormals(Arrays.asList(group), 1f, 1f, 0f, false,
                false, null, null, null, 1f, buffer, new GeometryUtil(), table);
        assertEquals(6, mesh.vertexCount);

        // With the normals emptied, the same group yields no mesh, and the call returns null
        // rather than an empty mesh.
        segment.normals = new float[0];
        assertNull(RoadDrawables.buildRoadDrawableWithNormals(Arrays.asList(group), 1f, 1f, 0f, false, false,
                null, null, null, 1f, RenderBuffer.create("roads", 8, 449, false, false, new BufferPool()),
                new GeometryUtil(), table));
    }

    @Test
    public void roadGroupsOnTheStrokePipelineAreDashTriangles() {
        RoadGroup group = new RoadGroup();
        RoadSegment segment = new RoadSegment();
        Style style = new Style();
        style.strokes = new StrokeSegment[] {stroke(4)};
        segment.styles = new StyleSet[] {new StyleSet(style)};
        segment.ids = new int[] {0, 0, 100, 0};
        group.segments.add(segment);
        // Position, colour word and offset word: format 161, 20 bytes a vertex.
        RenderBuffer buffer = RenderBuffer.create("dashes", 64, 161, false, false, new BufferPool());
        DrawableMesh mesh = RoadDrawables.buildRoadDrawableWithWidths(Arrays.asList(group), 0, 0, 0f, false, true,
                new float[] {1f, 1f}, new float[] {1f, 1f}, new float[] {1f, 1f}, 10f, buffer, new GeometryUtil(),
                new StyleTable());
        // Dashes of 10 along the 100 long line, as two triangles each.
        assertEquals(30, mesh.vertexCount);
        // 30 vertices are 5 dashes of 6 vertices each, at 20 bytes a vertex.
        assertEquals(30 * 20, mesh.bufferSize);
    }

    @Test
    public void theRoadStateCarriesTheRequestAndTheVersionOnlyForTheVectorBase() {
        request.style = new RoadStyleKey("road", 3, 42);
        request.routeStateCode = 3;
        request.mapTypeCode = 2;
        MapTypeSource source = new MapTypeSource();
        source.mapType = MapType.GMM_VECTOR_BASE;
        // The RenderConfig's hint list and the 7 passed here come back as routeHint.hints and
        // styleId.
        RoadProtoBuilder builder = new RoadProtoBuilder(new RenderConfig(ImmutableList.of("hint")), 7, request, source);
        RoadState state = (RoadState) builder.a();
        // This expected mask and the one after mapType is cleared differ only by 0x200.
        assertEquals(0x23E, state.bitField0);
        assertEquals(7, state.styleInfo.bitField0);
        assertEquals("road", state.styleInfo.name);
        assertEquals(3, state.styleInfo.kind);
        assertEquals(42, state.styleInfo.id);
        assertEquals(7, state.styleId);
        // Request codes 3 and 2 come back as routeState 2 and mapType 1.
        assertEquals(2, state.routeState);
        assertEquals(1, state.mapType);
        assertEquals(Arrays.asList("hint"), state.routeHint.hints);
        assertEquals(MapType.GMM_VECTOR_BASE.number, state.mapVersion);
        // The build leaves the shared default RouteHint with no hints.
        assertTrue(RouteHint.DEFAULT_INSTANCE.hints.isEmpty());

        source.mapType = null;
        // With no map type the 0x200 bit is missing from the mask.
        assertEquals(0x3E, ((RoadState) builder.a()).bitField0);
        request.routeStateCode = 0;
        // A route state code of 0 makes the next build throw NullPointerException.
        assertThrows(NullPointerException.class, builder::a);
    }

    @Test
    public void labelPayloadsAreChosenByKind() {
        RoadFeature feature = new RoadFeature();
        feature.labelA = new LabelInfo();
        // Kind 0 returns the feature's labelA object itself.
        assertSame(feature.labelA, new RoadAttributeSupplier(feature, 0).get());
        // Kind 1 throws NullPointerException on a feature that has only labelA set.
        assertThrows(NullPointerException.class, () -> new RoadAttributeSupplier(feature, 1).get());
        LabelInfo payload = new LabelInfo();
        // Kind 7 returns the given object itself, which must already be a LabelInfo; given a
        // RoadFeature it throws ClassCastException.
        assertSame(payload, new RoadAttributeSupplier(payload, 7).get());
        assertThrows(ClassCastException.class, () -> new RoadAttributeSupplier(feature, 7).get());
    }
}
