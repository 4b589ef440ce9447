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
    private final List<String> log = new ArrayList<>();
    private EntityRenderer renderer;
    private GLSurfaceView.Renderer frames;

    /** Logs the frame listener's calls. */
    private final bx listener = new bx() {
        @Override public void a() { log.add("end"); }
        @Override public void b() { log.add("begin"); }
        @Override public void c() { log.add("redraw"); }
        @Override public void d() { log.add("d"); }
        @Override public void e() { log.add("context"); }
    };

    static class Tracked extends Layer implements TrackedEntity {
        Tracked(List<String> log, String name) {
            super(log, name, dv.CLIENT_INJECTED_PASS);
            overlay = new Overlay() { };
        }
    }

    /** A shared test program with one colour uniform. */
    public static class ColorProgram extends eb_2 {
        @Override public String[] d() { return new String[] {"aPosition"}; }
        @Override public String b() { return "attribute vec4 aPosition;\nvoid main() { gl_Position = aPosition; }\n"; }
        @Override public String a() { return "precision mediump float;\nuniform vec4 uColor;\nvoid main() { gl_FragColor = uColor; }\n"; }
        @Override public void c(GlContext context, int program) {
            GlDevice.calls.add("init " + program);
            x = GlContext.b(program, "uColor");
        }
    }

    static class ColorBinding extends ec_2 {
        ColorBinding(Class programClass) {
            super(programClass);
        }
    }

    private abstract static class HiddenProgram extends ColorProgram {
    }

    @Before
    public void start() {
        GlDevice.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        renderer = activity.renderer;
        frames = activity.mapFrames;
        renderer.g = ImmutableList.of(listener);
        frames.onSurfaceCreated(null, null);
        frames.onSurfaceChanged(null, 200, 100);
        log.clear();
    }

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
        for (dv pass : dv.values()) {
            if (pass != dv.BUILDING_PASS) {
                renderer.d(new Layer(log, pass.name(), pass), null);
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
        assertFalse(renderer.y());
    }

    @Test
    public void dimmingDrawsOverTheMapAndAsksForMoreFrames() {
        long now = SystemClock.uptimeMillis();
        renderer.x.mStartOffset = now - 100;
        renderer.x.mLength = now + 100;
        GlDevice.calls.clear();
        frames.onDrawFrame(null);
        assertTrue(GlDevice.calls.contains("glDrawArrays(5,0,4)"));
        assertTrue(GlDevice.calls.toString().contains("glUniform1f(1,0.5)"));
        assertTrue(renderer.y());
    }

    @Test
    public void framesWaitForTheSurfaceSize() {
        renderer.k = null;
        renderer.d(new Layer(log, "route", dv.POLYLINE_PASS), null);
        frames.onDrawFrame(null);
        assertEquals(Arrays.asList("begin"), log);
    }

    @Test
    public void queuedChangesRunTheirCallbacks() {
        int[] calls = new int[2];
        renderer.s(() -> calls[0]++);
        renderer.t(() -> calls[1]++);
        Layer first = new Layer(log, "first", dv.LABEL_PASS);
        renderer.d(first, null);
        renderer.d(new Layer(log, "second", dv.LABEL_PASS), null);
        assertArrayEquals(new int[] {2, 1}, calls);
        renderer.w();
        renderer.w();
        renderer.m(first);
        assertArrayEquals(new int[] {3, 2}, calls);
        renderer.w();
        frames.onDrawFrame(null);
        assertEquals(Arrays.asList("first.upload", "second.upload", "first.release false"), log.subList(0, 3));
        assertEquals(Arrays.asList("second.draw(-,-)"), only("draw"));
    }

    private static void assertArrayEquals(int[] expected, int[] actual) {
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));
    }

    @Test
    public void coalescingQueueKeepsTheLastChangeOfAnEntity() {
        com.google.android.libraries.navigation.internal.nv.RendererOptions options = new com.google.android.libraries.navigation.internal.nv.RendererOptions();
        options.coalesceChanges = true;
        EntityRenderer coalescing = new EntityRenderer(org.robolectric.RuntimeEnvironment.getApplication(), null, () -> 0L,
                () -> options);
        Layer layer = new Layer(log, "layer", dv.LABEL_PASS);
        coalescing.d(layer, null);
        coalescing.m(layer);
        coalescing.w();
        coalescing.w();
        assertEquals(Arrays.asList("layer.release false"), log);
    }

    @Test
    public void trackedEntitiesAreRecordedInTheRenderFrame() {
        Tracked tracked = new Tracked(log, "tracked");
        EntitySource source = new EntitySource() { };
        renderer.d(tracked, source);
        renderer.w();
        assertSame(source, renderer.q.e.get(tracked));
        assertTrue(renderer.q.c.contains(tracked));
        assertEquals(1, renderer.q.a);
        renderer.m(tracked);
        renderer.w();
        assertFalse(renderer.q.c.contains(tracked));
        assertFalse(renderer.q.e.containsKey(tracked));
    }

    @Test
    public void onlyMapEntitiesCanBeTracked() {
        Layer layer = new Layer(log, "plain", dv.CLIENT_INJECTED_PASS);
        layer.overlay = new Overlay() { };
        renderer.d(layer, null);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, renderer::w);
        assertEquals("Current implementation only supports GmmEntity", error.getMessage());
    }

    @Test
    public void tasksAndBehaviorsRunInTheNextFrame() {
        Runnable task = () -> log.add("task");
        Runnable registered = () -> log.add("registered");
        Runnable stranger = () -> log.add("stranger");
        Runnable viewport = () -> log.add("viewport");
        renderer.q(task::run);
        renderer.l(registered);
        renderer.r(registered);
        renderer.r(stranger);
        renderer.f(viewport);
        frames.onDrawFrame(null);
        frames.onDrawFrame(null);
        renderer.n(viewport);
        renderer.p(stranger);
        renderer.r(registered);
        renderer.v(registered);
        frames.onDrawFrame(null);
        assertEquals(Arrays.asList("task", "registered", "viewport", "viewport", "stranger"),
                only("t"));
    }

    @Test
    public void redrawRequestsAreKeptUntilTheNextFrame() {
        frames.onDrawFrame(null);
        assertFalse(renderer.y());
        renderer.o();
        assertTrue(renderer.y());
        assertTrue(log.contains("redraw"));
        frames.onDrawFrame(null);
        assertFalse(renderer.y());
    }

    @Test
    public void aNewContextRebuildsTheGlState() {
        Layer layer = new Layer(log, "tile", dv.BASE_TILE_PASS);
        renderer.d(layer, null);
        frames.onDrawFrame(null);
        ColorBinding binding = new ColorBinding(ColorProgram.class);
        binding.d(renderer.r);
        int dimmerBefore = renderer.r.k.c;
        frames.onSurfaceCreated(null, null);
        assertTrue(log.contains("tile.release true"));
        assertTrue(log.contains("tile.upload"));
        assertEquals(Arrays.asList("context"), only("context"));
        // The old textures are gone; the new dimmer is the only live one.
        assertFalse(GlDevice.textures.contains(dimmerBefore));
        assertEquals(1, GlDevice.textures.size());
        assertEquals(0, ((eb_2) renderer.r.o.get(ColorProgram.class)).w);
    }

    @Test
    public void binsSortWhenChangedAndDrawWithNeighbours() {
        ee bin = new ee(EntityRenderer.a);
        Layer a = new Layer(log, "a", dv.BASE_TILE_PASS);
        Layer b = new Layer(log, "b", dv.BASE_TILE_PASS);
        Layer c = new Layer(log, "c", dv.BASE_TILE_PASS);
        a.zoom = 1;
        b.zoom = 2;
        c.zoom = 3;
        b.uploaded = c.uploaded = true;
        bin.b(c);
        bin.b(a);
        bin.b(b);
        bin.c(renderer.l);
        bin.c(renderer.l);
        assertEquals(Arrays.asList("c.prepare", "a.prepare", "b.prepare", "b.draw(a,c)", "c.draw(b,-)", "b.draw(a,c)",
                "c.draw(b,-)"), log);
        assertTrue(bin.g(a));
        assertFalse(bin.g(a));
        c.ready = false;
        assertEquals(Arrays.asList(c), bin.a(renderer.r));
        assertEquals(Arrays.asList(b), bin.a);
        ee unsorted = new ee(null);
        unsorted.b(c);
        unsorted.b(b);
        unsorted.d(b);
        log.clear();
        unsorted.c(renderer.l);
        assertEquals(Arrays.asList("c.draw(-,b)", "b.draw(c,-)"), log);
    }

    @Test
    public void sharedProgramsAreBuiltOnceAndReleasedByCount() {
        ColorBinding first = new ColorBinding(ColorProgram.class);
        ColorBinding second = new ColorBinding(ColorProgram.class);
        int[] current = new int[1];
        android.opengl.GLES20.glGetIntegerv(35725, current, 0);
        GlDevice.calls.clear();
        first.d(renderer.r);
        second.d(renderer.r);
        assertSame(first.l, second.l);
        assertEquals(1, GlDevice.calls("glLinkProgram").size());
        int program = first.l.w;
        assertEquals(Arrays.asList("glUseProgram(" + program + ")", "init " + program, "glUseProgram(" + current[0] + ")"),
                GlDevice.calls.subList(GlDevice.calls.size() - 3, GlDevice.calls.size()));
        first.b(renderer.r, null, renderer.l, null, null, new float[] {1, 0, 0, 1});
        assertEquals("glUniform4fv(0,1.0)", GlDevice.calls.get(GlDevice.calls.size() - 1));
        first.d(renderer.r);
        first.f();
        assertTrue(first.e());
        assertSame(second.l, first.l);
        first.f();
        assertFalse(first.e());
        assertEquals(null, first.l);
        assertThrows(RuntimeException.class, first::f);
        assertThrows(NullPointerException.class, () -> new ColorBinding(HiddenProgram.class).d(renderer.r));
    }

    @Test
    public void meshPainterBuildsItsTwoPrograms() {
        GlDevice.calls.clear();
        de painter = new de(renderer);
        assertNotEquals(0, painter.f);
        assertNotEquals(0, painter.g);
        assertEquals(Arrays.asList("glBindAttribLocation(" + painter.f + ",0,aPosition)",
                "glBindAttribLocation(" + painter.f + ",1,aNormal)", "glBindAttribLocation(" + painter.f + ",2,aTexCoord)"),
                GlDevice.calls("glBindAttribLocation(" + painter.f + ","));
        assertEquals(4, GlDevice.calls("glBindAttribLocation(" + painter.g + ",").size());
        for (int location : new int[] {painter.j, painter.k, painter.l, painter.n, painter.o}) {
            assertNotEquals(-1, location);
        }
    }
}
