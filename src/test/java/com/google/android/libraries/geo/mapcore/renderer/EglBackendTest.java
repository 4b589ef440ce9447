package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.Surface;

import egl.EglHandle;

import java.lang.reflect.Field;

import javax.microedition.khronos.egl.EGL10;

import org.junit.Test;

import sun.misc.Unsafe;

/**
 * The EGL backend over the platform's EGL10, whose natives the EGL driver stand-in
 * (stubs/egl, the test JVM's agent) supplies.
 */
public class EglBackendTest {
    private static final int[] NONE = {EGL10.EGL_NONE};
    private final Egl10Backend egl = (Egl10Backend) new Egl10BackendProvider().a();

    /** A window as the host hands it in (Surface's own constructor needs the graphics natives). */
    private static Object window() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return ((Unsafe) field.get(null)).allocateInstance(Surface.class);
    }

    @Test
    public void drawsOnAWindowThenTearsDown() throws Exception {
        EglDisplayHandle display = egl.n();
        int[] version = new int[2];
        assertTrue(egl.i(display, version));
        assertArrayEquals(new int[] {1, 4}, version);
        EglHandle[] configs = new EglHandle[1];
        int[] count = new int[1];
        egl.l(display, new int[] {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE}, configs, count);
        assertEquals(1, count[0]);

        EglHandle context = egl.b(display, configs[0], Egl10BackendProvider.b, new int[] {0x3098, 2, EGL10.EGL_NONE});
        EglHandle surface = egl.f(display, configs[0], window(), NONE);
        assertNotSame(Egl10BackendProvider.b, context);
        assertNotSame(Egl10BackendProvider.c, surface);
        assertTrue(egl.j(display, surface, surface, context));
        assertEquals(context.value, egl.c().value);
        assertTrue(egl.k(display, surface));
        assertEquals(EGL10.EGL_SUCCESS, egl.a());

        assertTrue(egl.j(display, Egl10BackendProvider.c, Egl10BackendProvider.c, Egl10BackendProvider.b));
        assertSame(Egl10BackendProvider.b, egl.c());
        egl.m(display, surface);
        assertTrue(egl.h(display, context));
        assertFalse(egl.h(display, context));
        assertEquals(EGL10.EGL_BAD_CONTEXT, egl.a());
        egl.o(display);
    }

    @Test
    public void failuresGiveTheSharedSentinels() throws Exception {
        EglDisplayHandle display = egl.n();
        egl.o(display);
        EglHandle[] configs = new EglHandle[1];
        int[] count = new int[1];
        assertSame(Egl10BackendProvider.b, egl.b(display, new EglHandle(null), Egl10BackendProvider.b, NONE));
        assertEquals(EGL10.EGL_NOT_INITIALIZED, egl.a());

        egl.i(display, new int[2]);
        egl.l(display, new int[] {EGL10.EGL_RED_SIZE, 10, EGL10.EGL_NONE}, configs, count);
        assertEquals(0, count[0]);
        assertNull(configs[0].value);
        assertSame(Egl10BackendProvider.c, egl.f(display, configs[0], window(), NONE));
        assertEquals(EGL10.EGL_BAD_CONFIG, egl.a());
        assertSame(Egl10BackendProvider.b, egl.c());

        egl.l(display, NONE, configs, count);
        EglHandle context = egl.b(display, configs[0], Egl10BackendProvider.b, NONE);
        assertThrows(ClassCastException.class, () -> egl.k(display, context));
        assertThrows(IllegalArgumentException.class, () -> egl.i(display, new int[1]));
        assertThrows(IllegalArgumentException.class, () -> Egl10BackendProvider.d(null));
        egl.o(display);
    }
}
