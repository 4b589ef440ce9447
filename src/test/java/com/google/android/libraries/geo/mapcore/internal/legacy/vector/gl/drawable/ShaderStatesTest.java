/*
 * Builds the map activity under Robolectric, takes its renderer and GL context, and drives shader
 * states directly. Each test acquires a state on the shared context, looks up the program that
 * acquire linked through the context's program map, sets fields on the state and calls
 * applyUniforms. It then reads the uniform calls that GlDevice logged. The last two tests go
 * through a full frame instead: a built building mesh ends in one indexed draw, and a style event
 * marks the style changed and leaves a redraw pending.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.r0_2;

import app.start.MainActivity;

import com.google.android.libraries.geo.mapcore.renderer.EntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderTile;
import com.google.android.libraries.geo.mapcore.renderer.TextureInfo;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.navigation.internal.listeners.StyleEvent;
import com.google.android.libraries.navigation.internal.style.StyleIdPair;

import gl.GlDevice;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The four programs built through the renderer's shader holder, their uniforms, and the redraw after a style load. */
@RunWith(RobolectricTestRunner.class)
public class ShaderStatesTest {
    private EntityRenderer renderer;
    private GLSurfaceView.Renderer frames;
    private GlContext gl;

    @Before
    public void start() {
        // Clears the device log and state first, so calls and objects left by an earlier test
        // cannot satisfy this test's checks.
        GlDevice.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        renderer = activity.renderer;
        frames = activity.mapFrames;
        // The surface is created and sized here, so every test runs against the context and the
        // 200 by 100 viewport these calls set up.
        frames.onSurfaceCreated(null, null);
        frames.onSurfaceChanged(null, 200, 100);
        gl = renderer.glContext;
    }

    /** A drawable whose tile is the given one. */
    private static RenderContext drawing(RenderTile tile) {
        // Every method called on the proxy returns the tile, so applyUniforms sees the given tile,
        // or null, whichever accessor it uses.
        return (RenderContext) Proxy.newProxyInstance(RenderContext.class.getClassLoader(),
                new Class<?>[] {RenderContext.class}, (proxy, method, args) -> tile);
    }

    private void draw(ShaderState state, RenderTile tile) {
        // Clearing first leaves only the calls made by this one applyUniforms in the log, so
        // assertions cannot match an earlier upload.
        GlDevice.calls.clear();
        state.applyUniforms(gl, drawing(tile), new FrameParams(), null, null, new FrameParams().viewProjection);
    }

    private void assertCalled(String call) {
        // The message carries the whole call log, so a failure shows what was uploaded instead.
        assertTrue(call + " in " + GlDevice.calls, GlDevice.calls.contains(call));
    }

    @Test
    public void styleIdsAreUploadedAsFourHalfIdsAPair() {
        GmmStyleIdShaderState state = new GmmStyleIdShaderState();
        state.acquire(gl);
        GmmStyleIdShaderState$GmmStyleIdShaderProgram program =
                (GmmStyleIdShaderState$GmmStyleIdShaderProgram) gl.programs.get(GmmStyleIdShaderState$GmmStyleIdShaderProgram.class);
        // The style id attribute is bound to slot 4 when the program links.
        assertTrue(GlDevice.calls("glBindAttribLocation").toString().contains("4,aStyleId"));
        assertNotEquals(-1, program.styleLocation);
        // Each id is split into its high and low 16 bits: 0x00012345 gives 1 and 0x2345 = 9029,
        // and 0x00060007 gives 6 and 7, so one pair fills one ivec4 as [1, 9029, 6, 7].
        state.setStyleIds(new ArrayList<>(Arrays.asList(new StyleIdPair(0x00012345, 0x00060007))));
        state.opacity = 0.5f;
        draw(state, null);
        assertCalled("glUniform4iv(" + program.styleLocation + ",1,[1, 9029, 6, 7])");
        assertCalled("glUniform1f(" + program.opacityLocation + ",0.5)");
        // Seventy pairs are more than the upload takes, so the call asserted below sends a count
        // of 64 vectors.
        ArrayList<StyleIdPair> many = new ArrayList<>();
        for (int i = 0; i < 70; i++) {
            many.add(new StyleIdPair(i, i));
        }
        state.setStyleIds(many);
        draw(state, null);
        assertTrue(GlDevice.calls("glUniform4iv").get(0).startsWith("glUniform4iv(" + program.styleLocation + ",64,"));
    }

    @Test
    public void theStyleTextureGetsItsTexelSizeOnlyWithATile() {
        GmmStyleTextureShaderState state = new GmmStyleTextureShaderState(GmmStyleTextureShaderState$StyleTextureShaderProgram.class);
        state.acquire(gl);
        GmmStyleTextureShaderState$StyleTextureShaderProgram program = (GmmStyleTextureShaderState$StyleTextureShaderProgram)
                gl.programs.get(GmmStyleTextureShaderState$StyleTextureShaderProgram.class);
        // The texel size is the reciprocal of each texture dimension: 1/256 = 0.00390625 and 1/128
        // = 0.0078125.
        RenderTile tile = new RenderTile();
        tile.texture = new TextureInfo(256, 128);
        draw(state, tile);
        assertCalled("glUniform2f(" + program.texelSizeLocation + ",0.00390625,0.0078125)");
        assertCalled("glUniform1i(" + program.samplerLocation + ",0)");
        // With a null tile, no glUniform2f call is made at all.
        draw(state, null);
        assertTrue(GlDevice.calls("glUniform2f").isEmpty());

        assertFalse(program.getVertexSource().startsWith("#define VERTEX_TEXTURES\n"));
        // The field is put back in finally, so other tests sharing the JVM see the default source
        // even if the assertion fails.
        r0_2.a().d = 4;
        try {
            assertTrue(new GmmStyleTextureShaderState$StyleTextureShaderProgram().getVertexSource().startsWith("#define VERTEX_TEXTURES\n"));
        } finally {
            r0_2.a().d = 0;
        }
    }

    @Test
    public void aFadeNotYetOverAsksForAnotherFrame() {
        GmmTextureStyleIdShaderState state = new GmmTextureStyleIdShaderState();
        state.acquire(gl);
        GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram program = (GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram)
                gl.programs.get(GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram.class);
        // Reset first, so the assertion below proves this draw left the flag alone.
        gl.followUpFrame = false;
        draw(state, new RenderTile());
        assertFalse(gl.followUpFrame);
        // With no timing set, the fade counts as finished: the time uniform is 1.0 and no
        // follow-up frame is asked for.
        assertCalled("glUniform1f(" + program.timeLocation + ",1.0)");
        assertCalled("glUniformMatrix3fv(" + program.matrixLocation + ",1,false,1.0)");

        long now = AnimationUtils.currentAnimationTimeMillis();
        // A window that starts one second ahead puts the fade before its start, so the time
        // uniform is 0.0 and the state asks the context for another frame.
        state.animationTiming.startTime = now + 1000;
        state.animationTiming.endTime = now + 2000;
        draw(state, new RenderTile());
        assertTrue(gl.followUpFrame);
        assertCalled("glUniform1f(" + program.timeLocation + ",0.0)");
    }

    @Test
    public void aPointGetsItsFourComponentsInOrder() {
        PointGeometryShaderState state = new PointGeometryShaderState(PointGeometryShaderState$PointGeometryShaderProgram.class);
        state.acquire(gl);
        PointGeometryShaderState$PointGeometryShaderProgram program = (PointGeometryShaderState$PointGeometryShaderProgram)
                gl.programs.get(PointGeometryShaderState$PointGeometryShaderProgram.class);
        // Four distinct values make a wrong order visible in the single glUniform4f call.
        state.componentX = 1;
        state.componentY = 2;
        state.componentZ = 3;
        state.componentW = 4;
        draw(state, null);
        assertNotEquals(-1, program.vecLocation);
        assertCalled("glUniform4f(" + program.vecLocation + ",1.0,2.0,3.0,4.0)");
    }

    @Test
    public void builtBuildingsAreDrawnInTheRenderersFrame() {
        ArrayList layers = new ArrayList();
        com.google.android.libraries.navigation.internal.ace.BuildingGroup group =
                new com.google.android.libraries.navigation.internal.ace.BuildingGroup();
        // One square building run through the mesh builder yields the layer added below, which the
        // frame draws with a single glDrawElements of 30 indices.
        group.buildings.add(DrawableBuildersTest.squareBuilding());
        BuildingMeshBuilder.buildMeshes(group, new com.google.android.libraries.navigation.internal.tessellation.TileInfo(
                new com.google.android.libraries.navigation.internal.tessellation.TileGrid(4, 1, 2), 0), true, false,
                new com.google.android.libraries.geo.mapcore.renderer.FadeState(), new BuildingContext(), layers,
                new com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult());
        // The first built layer is queued like any other entity, and the next frame applies the
        // queue before drawing.
        renderer.addEntity((RenderContext) layers.get(0), null);
        GlDevice.calls.clear();
        frames.onDrawFrame(null);
        assertEquals(Arrays.asList("glDrawElements(4,30,5123,0)"), GlDevice.calls("glDrawElements"));
    }

    @Test
    public void aLoadedStyleIsMarkedAndRedrawn() {
        // A frame first clears any redraw left pending from setup, so the later check can only be
        // caused by the style event.
        frames.onDrawFrame(null);
        assertFalse(renderer.isRedrawPending());
        StyleState style = new StyleState();
        // Handling the event sets styleChanged on the shared StyleState and also requests a redraw
        // from the renderer.
        new StyleLoadListener(style, renderer).onEvent(new StyleEvent());
        assertTrue(style.styleChanged);
        assertTrue(renderer.isRedrawPending());
    }
}
