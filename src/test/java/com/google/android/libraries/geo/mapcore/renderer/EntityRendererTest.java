/*
 * Runs the renderer inside the map activity's frame loop, calling the GLSurfaceView renderer by
 * hand as the GL thread would. Entities are queued with addEntity or removeEntity. They are moved
 * into their pass's bin by applyPendingOperation or by the next onDrawFrame, then drawn bin by bin
 * between the frame listener's begin and end calls. Layers record uploads, draws with their
 * neighbours and releases in the shared log, and the listener adds its own entries, so each test
 * checks the order of events in one list.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import app.start.MainActivity;

import com.google.android.libraries.navigation.internal.nu.EntitySource;
import com.google.android.libraries.navigation.internal.pz.TrackedEntity;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

import gl.GlDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The frame loop as the start joins it: the map surface's GL thread calls the renderer. */
@RunWith(RobolectricTestRunner.class)
public class EntityRendererTest {
    /**
     * The listener and every Layer share this list, so it shows frame, entity and callback events
     * in the order they happened.
     */
    private final List<String> log = new ArrayList<>();
    private EntityRenderer renderer;
    private GLSurfaceView.Renderer frames;

    /** Logs the frame listener's calls. */
    private final FrameListener listener = new FrameListener() {
        @Override public void onFrameEnd() { log.add("end"); }
        @Override public void onFrameBegin() { log.add("begin"); }
        @Override public void onRedrawRequested() { log.add("redraw"); }
        @Override public void d() { log.add("d"); }
        @Override public void onGlContextReset() { log.add("context"); }
    };

    /**
     * Unlike a plain Layer with an overlay, this tracked one is accepted when its addition is
     * applied.
     */
    static class Tracked extends Layer implements TrackedEntity {
        Tracked(List<String> log, String name) {
            super(log, name, RenderPass.CLIENT_INJECTED_PASS);
            overlay = new Overlay() { };
        }
    }

    /** A shared test program with one colour uniform. */
    public static class ColorProgram extends ShaderProgram {
        @Override public String[] getAttributeNames() { return new String[] {"aPosition"}; }
        @Override public String getVertexSource() { return "attribute vec4 aPosition;\nvoid main() { gl_Position = aPosition; }\n"; }
        @Override public String getFragmentSource() { return "precision mediump float;\nuniform vec4 uColor;\nvoid main() { gl_FragColor = uColor; }\n"; }
        /**
         * Logs "init" with the program id, so a test can see how often initialization runs and
         * between which glUseProgram calls.
         */
        @Override public void initUniforms(GlContext context, int program) {
            GlDevice.calls.add("init " + program);
            uniformLocation = GlContext.getUniformLocation(program, "uColor");
        }
    }

    static class ColorBinding extends ShaderState {
        ColorBinding(Class programClass) {
            super(programClass);
        }
    }

    /**
     * Abstract, so it cannot be instantiated, and acquiring a binding for it throws.
     */
    private abstract static class HiddenProgram extends ColorProgram {
    }

    @Before
    public void start() {
        GlDevice.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        renderer = activity.renderer;
        frames = activity.mapFrames;
        // The listener is installed before the surface calls and the log is cleared after them, so
        // every test starts with an empty log.
        renderer.frameListeners = ImmutableList.of(listener);
        frames.onSurfaceCreated(null, null);
        frames.onSurfaceChanged(null, 200, 100);
        log.clear();
    }

    /**
     * Keeps, in order, the log entries that contain the text anywhere, not only at the end.
     */
    private List<String> only(String suffix) {
        List<String> matching = new ArrayList<>();
        for (String entry : log) {
            if (entry.contains(suffix)) {
                matching.add(entry);
            }
        }
        return matching;
    }

    @Test
    public void frameAppliesQueuedEntitiesAndDrawsTheBinsInPassOrder() {
        for (RenderPass pass : RenderPass.values()) {
            if (pass != RenderPass.BUILDING_PASS) {
                renderer.addEntity(new Layer(log, pass.name(), pass), null);
            }
        }
        GlDevice.calls.clear();
        frames.onDrawFrame(null);
        // Indoor is drawn right after the base tiles; the benchmark bin is never drawn.
        assertEquals(Arrays.asList("UNDERLAY_PASS", "STENCIL_PASS", "BASE_TILE_PASS", "INDOOR_PASS", "OVERLAY_TILE_PASS",
                "TRAFFIC_PASS", "TRANSIT_PASS", "BICYCLING_PASS", "CLIENT_INJECTED_PASS", "POLYLINE_PASS",
                "OCCLUDED_ROUTES_PASS", "LABEL_PASS", "MY_MAPS_PASS", "NON_PORTED_CLIENT_INJECTED_PASS"),
                only(".draw").stream().map(entry -> entry.substring(0, entry.indexOf('.'))).toList());
        assertEquals("begin", log.get(0));
        assertEquals("end", log.get(log.size() - 1));
        assertTrue(GlDevice.calls.contains("glViewport(0,0,200,100)"));
        // The dimming window starts closed: nothing dims the first frame, and no frame follows.
        assertFalse(GlDevice.calls.contains("glDrawArrays(5,0,4)"));
        assertFalse(renderer.isRedrawPending());
    }

    @Test
    public void dimmingDrawsOverTheMapAndAsksForMoreFrames() {
        long now = SystemClock.uptimeMillis();
        // The window runs from 100 ms before now to 100 ms after, so the frame lands halfway and
        // the dimming alpha is 0.5. Because the window is not over, a redraw stays pending.
        renderer.dimmingWindow.startTime = now - 100;
        renderer.dimmingWindow.endTime = now + 100;
        GlDevice.calls.clear();
        frames.onDrawFrame(null);
        assertTrue(GlDevice.calls.contains("glDrawArrays(5,0,4)"));
        assertTrue(GlDevice.calls.toString().contains("glUniform1f(1,0.5)"));
        assertTrue(renderer.isRedrawPending());
    }

    @Test
    public void framesWaitForTheSurfaceSize() {
        // With no viewport, the frame stops after notifying begin: nothing is applied, uploaded or
        // drawn, and end is not reported.
        renderer.viewport = null;
        renderer.addEntity(new Layer(log, "route", RenderPass.POLYLINE_PASS), null);
        frames.onDrawFrame(null);
        assertEquals(Arrays.asList("begin"), log);
    }

    @Test
    public void queuedChangesRunTheirCallbacks() {
        // calls[0] counts wake callbacks and calls[1] counts queue-filled callbacks.
        int[] calls = new int[2];
        renderer.setWakeCallback(() -> calls[0]++);
        renderer.setQueueFilledCallback(() -> calls[1]++);
        Layer first = new Layer(log, "first", RenderPass.LABEL_PASS);
        renderer.addEntity(first, null);
        renderer.addEntity(new Layer(log, "second", RenderPass.LABEL_PASS), null);
        // Each queued change wakes the renderer, but the filled callback fires only when the queue
        // goes from empty to non-empty. Two adds give 2 and 1; after the queue is drained, the
        // removal gives 3 and 2.
        assertArrayEquals(new int[] {2, 1}, calls);
        renderer.applyPendingOperation();
        renderer.applyPendingOperation();
        renderer.removeEntity(first);
        assertArrayEquals(new int[] {3, 2}, calls);
        renderer.applyPendingOperation();
        frames.onDrawFrame(null);
        // A normal removal logs its release with false, whereas the context loss in a later test
        // logs true.
        assertEquals(Arrays.asList("first.upload", "second.upload", "first.release false"), log.subList(0, 3));
        assertEquals(Arrays.asList("second.draw(-,-)"), only("draw"));
    }

    private static void assertArrayEquals(int[] expected, int[] actual) {
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));
    }

    @Test
    public void coalescingQueueKeepsTheLastChangeOfAnEntity() {
        com.google.android.libraries.navigation.internal.nv.RendererOptions options = new com.google.android.libraries.navigation.internal.nv.RendererOptions();
        // With coalescing on, the add and the later remove of one entity collapse into the remove,
        // so the entity is never uploaded and only its release is logged.
        options.coalesceChanges = true;
        EntityRenderer coalescing = new EntityRenderer(org.robolectric.RuntimeEnvironment.getApplication(), null, () -> 0L,
                () -> options);
        Layer layer = new Layer(log, "layer", RenderPass.LABEL_PASS);
        coalescing.addEntity(layer, null);
        coalescing.removeEntity(layer);
        coalescing.applyPendingOperation();
        coalescing.applyPendingOperation();
        assertEquals(Arrays.asList("layer.release false"), log);
    }

    @Test
    public void trackedEntitiesAreRecordedInTheRenderFrame() {
        Tracked tracked = new Tracked(log, "tracked");
        EntitySource source = new EntitySource() { };
        // The entity and its source are recorded only once the queued addition is applied, and
        // they are dropped again once the removal is applied.
        renderer.addEntity(tracked, source);
        renderer.applyPendingOperation();
        assertSame(source, renderer.renderFrame.e.get(tracked));
        assertTrue(renderer.renderFrame.c.contains(tracked));
        assertEquals(1, renderer.renderFrame.a);
        renderer.removeEntity(tracked);
        renderer.applyPendingOperation();
        assertFalse(renderer.renderFrame.c.contains(tracked));
        assertFalse(renderer.renderFrame.e.containsKey(tracked));
    }

    @Test
    public void onlyMapEntitiesCanBeTracked() {
        Layer layer = new Layer(log, "plain", RenderPass.CLIENT_INJECTED_PASS);
        layer.overlay = new Overlay() { };
        renderer.addEntity(layer, null);
        // The check runs when the addition is applied, not inside addEntity, so the failure comes
        // from applyPendingOperation.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, renderer::applyPendingOperation);
        assertEquals("Current implementation only supports GmmEntity", error.getMessage());
    }

    @Test
    public void tasksAndBehaviorsRunInTheNextFrame() {
        Runnable task = () -> log.add("task");
        Runnable registered = () -> log.add("registered");
        Runnable stranger = () -> log.add("stranger");
        Runnable viewport = () -> log.add("viewport");
        // In the first frame the one-shot task and the registered behavior run, but the
        // unregistered one passed to scheduleRegisteredBehavior does not. The viewport callback
        // runs in each of the first two frames and stops after removal. In the third frame
        // scheduleBehavior runs the stranger, while the behavior unregistered after scheduling
        // does not run.
        renderer.runOnNextFrame(task::run);
        renderer.registerBehavior(registered);
        renderer.scheduleRegisteredBehavior(registered);
        renderer.scheduleRegisteredBehavior(stranger);
        renderer.addViewportChangedCallback(viewport);
        frames.onDrawFrame(null);
        frames.onDrawFrame(null);
        renderer.removeViewportChangedCallback(viewport);
        renderer.scheduleBehavior(stranger);
        renderer.scheduleRegisteredBehavior(registered);
        renderer.unregisterBehavior(registered);
        frames.onDrawFrame(null);
        // Filtering on "t" keeps exactly the five runnable entries, since begin, end and redraw
        // contain no t.
        assertEquals(Arrays.asList("task", "registered", "viewport", "viewport", "stranger"),
                only("t"));
    }

    @Test
    public void redrawRequestsAreKeptUntilTheNextFrame() {
        frames.onDrawFrame(null);
        assertFalse(renderer.isRedrawPending());
        // The request reaches frame listeners at once and stays pending until the next frame
        // clears it.
        renderer.requestRedraw();
        assertTrue(renderer.isRedrawPending());
        assertTrue(log.contains("redraw"));
        frames.onDrawFrame(null);
        assertFalse(renderer.isRedrawPending());
    }

    @Test
    public void aNewContextRebuildsTheGlState() {
        Layer layer = new Layer(log, "tile", RenderPass.BASE_TILE_PASS);
        renderer.addEntity(layer, null);
        frames.onDrawFrame(null);
        ColorBinding binding = new ColorBinding(ColorProgram.class);
        // Acquiring a program before the context loss lets the test check that the new context
        // resets the program's id to 0.
        binding.acquire(renderer.glContext);
        int dimmerBefore = renderer.glContext.newestTexture.id;
        // A second onSurfaceCreated acts as a new context: each entity is released with true and
        // uploaded again, and listeners get one context reset.
        frames.onSurfaceCreated(null, null);
        assertTrue(log.contains("tile.release true"));
        assertTrue(log.contains("tile.upload"));
        assertEquals(Arrays.asList("context"), only("context"));
        // The old textures are gone; the new dimmer is the only live one.
        assertFalse(GlDevice.textures.contains(dimmerBefore));
        assertEquals(1, GlDevice.textures.size());
        assertEquals(0, ((ShaderProgram) renderer.glContext.programs.get(ColorProgram.class)).programId);
    }

    @Test
    public void binsSortWhenChangedAndDrawWithNeighbours() {
        // COARSE_ZOOM_FIRST orders by ascending zoom, so the bin draws a, b and c in that order
        // whatever order they were added in.
        SortedRenderBin bin = new SortedRenderBin(EntityRenderer.COARSE_ZOOM_FIRST);
        Layer a = new Layer(log, "a", RenderPass.BASE_TILE_PASS);
        Layer b = new Layer(log, "b", RenderPass.BASE_TILE_PASS);
        Layer c = new Layer(log, "c", RenderPass.BASE_TILE_PASS);
        a.zoom = 1;
        b.zoom = 2;
        c.zoom = 3;
        // a stays un-uploaded, so drawing skips it, yet it is still named as b's neighbour.
        b.uploaded = c.uploaded = true;
        // Each add prepares its entity at once, in the call order c, a, b, and the two draws that
        // follow prepare nothing again.
        bin.add(c);
        bin.add(a);
        bin.add(b);
        bin.draw(renderer.camera);
        bin.draw(renderer.camera);
        assertEquals(Arrays.asList("c.prepare", "a.prepare", "b.prepare", "b.draw(a,c)", "c.draw(b,-)", "b.draw(a,c)",
                "c.draw(b,-)"), log);
        assertTrue(bin.remove(a));
        assertFalse(bin.remove(a));
        // An entity that is no longer ready is removed by attach and returned to the caller,
        // leaving only b in the bin.
        c.ready = false;
        assertEquals(Arrays.asList(c), bin.attach(renderer.glContext));
        assertEquals(Arrays.asList(b), bin.entities);
        // Without a comparator the bin keeps insertion order, and onEntityChanged does not reorder
        // it.
        SortedRenderBin unsorted = new SortedRenderBin(null);
        unsorted.add(c);
        unsorted.add(b);
        unsorted.onEntityChanged(b);
        log.clear();
        unsorted.draw(renderer.camera);
        assertEquals(Arrays.asList("c.draw(-,b)", "b.draw(c,-)"), log);
    }

    @Test
    public void sharedProgramsAreBuiltOnceAndReleasedByCount() {
        ColorBinding first = new ColorBinding(ColorProgram.class);
        ColorBinding second = new ColorBinding(ColorProgram.class);
        int[] current = new int[1];
        // Reads the program in use before acquire, which acquire restores after running
        // initUniforms.
        android.opengl.GLES20.glGetIntegerv(35725, current, 0);
        GlDevice.calls.clear();
        first.acquire(renderer.glContext);
        second.acquire(renderer.glContext);
        assertSame(first.sharedProgram, second.sharedProgram);
        // Both bindings share one program from the context's program map, and it is linked once.
        assertEquals(1, GlDevice.calls("glLinkProgram").size());
        int program = first.sharedProgram.programId;
        assertEquals(Arrays.asList("glUseProgram(" + program + ")", "init " + program, "glUseProgram(" + current[0] + ")"),
                GlDevice.calls.subList(GlDevice.calls.size() - 3, GlDevice.calls.size()));
        first.applyUniforms(renderer.glContext, null, renderer.camera, null, null, new float[] {1, 0, 0, 1});
        assertEquals("glUniform4fv(0,1.0)", GlDevice.calls.get(GlDevice.calls.size() - 1));
        // first now holds the program twice, so one release keeps it held and the second frees it
        // and clears sharedProgram; a further release throws.
        first.acquire(renderer.glContext);
        first.release();
        assertTrue(first.isHeld());
        assertSame(second.sharedProgram, first.sharedProgram);
        first.release();
        assertFalse(first.isHeld());
        assertEquals(null, first.sharedProgram);
        assertThrows(RuntimeException.class, first::release);
        assertThrows(NullPointerException.class, () -> new ColorBinding(HiddenProgram.class).acquire(renderer.glContext));
    }

    @Test
    public void meshPainterBuildsItsTwoPrograms() {
        GlDevice.calls.clear();
        // Building the painter links its static and animated programs at once. The static program
        // binds position, normal and texture coordinate to slots 0 to 2, and the animated program
        // binds four attributes.
        MeshPainter painter = new MeshPainter(renderer);
        assertNotEquals(0, painter.staticProgram);
        assertNotEquals(0, painter.animatedProgram);
        assertEquals(Arrays.asList("glBindAttribLocation(" + painter.staticProgram + ",0,aPosition)",
                "glBindAttribLocation(" + painter.staticProgram + ",1,aNormal)", "glBindAttribLocation(" + painter.staticProgram + ",2,aTexCoord)"),
                GlDevice.calls("glBindAttribLocation(" + painter.staticProgram + ","));
        assertEquals(4, GlDevice.calls("glBindAttribLocation(" + painter.animatedProgram + ",").size());
        // Each matrix, sampler and light uniform must have been found, so none may be -1.
        for (int location : new int[] {painter.staticMatrixLocation, painter.staticSamplerLocation, painter.staticLightLocation, painter.animatedMatrixLocation, painter.animatedSamplerLocation}) {
            assertNotEquals(-1, location);
        }
    }
}
