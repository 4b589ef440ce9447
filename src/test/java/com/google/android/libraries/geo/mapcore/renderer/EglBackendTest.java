/*
 * Drives Egl10Backend, taken from Egl10BackendProvider, through a full EGL lifecycle and through
 * its failure paths. The first test initializes a display, chooses a config, creates a context and
 * a window surface, makes them current and swaps, then unbinds and destroys them. The second shows
 * that failed calls return the provider's shared NO_CONTEXT and NO_SURFACE handles and leave an
 * error code that getError reports. It also shows that malformed arguments throw.
 */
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
    /**
     * JUnit builds a new test instance for each test, so each test gets its own backend.
     */
    private final Egl10Backend egl = (Egl10Backend) new Egl10BackendProvider().getBackend();

    /** A window as the host hands it in (Surface's own constructor needs the graphics natives). */
    private static Object window() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        // allocateInstance returns a Surface whose constructor never ran.
        return ((Unsafe) field.get(null)).allocateInstance(Surface.class);
    }

    @Test
    public void drawsOnAWindowThenTearsDown() throws Exception {
        EglDisplayHandle display = egl.getDisplay();
        int[] version = new int[2];
        assertTrue(egl.initialize(display, version));
        // The version array is filled as major then minor, here 1 and 4.
        assertArrayEquals(new int[] {1, 4}, version);
        EglHandle[] configs = new EglHandle[1];
        int[] count = new int[1];
        egl.chooseConfig(display, new int[] {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE}, configs, count);
        // A request for 8 red bits and a 16-bit depth buffer matches exactly one config.
        assertEquals(1, count[0]);

        EglHandle context = egl.createContext(display, configs[0], Egl10BackendProvider.NO_CONTEXT, new int[] {0x3098, 2, EGL10.EGL_NONE});
        EglHandle surface = egl.createWindowSurface(display, configs[0], window(), NONE);
        assertNotSame(Egl10BackendProvider.NO_CONTEXT, context);
        assertNotSame(Egl10BackendProvider.NO_SURFACE, surface);
        assertTrue(egl.makeCurrent(display, surface, surface, context));
        assertEquals(context.value, egl.getCurrentContext().value);
        assertTrue(egl.swapBuffers(display, surface));
        assertEquals(EGL10.EGL_SUCCESS, egl.getError());

        // Passing the NO_SURFACE and NO_CONTEXT handles unbinds the context, after which
        // getCurrentContext returns the shared NO_CONTEXT object itself.
        assertTrue(egl.makeCurrent(display, Egl10BackendProvider.NO_SURFACE, Egl10BackendProvider.NO_SURFACE, Egl10BackendProvider.NO_CONTEXT));
        assertSame(Egl10BackendProvider.NO_CONTEXT, egl.getCurrentContext());
        egl.destroySurface(display, surface);
        assertTrue(egl.destroyContext(display, context));
        // Destroying the same context twice fails the second time and leaves EGL_BAD_CONTEXT.
        assertFalse(egl.destroyContext(display, context));
        assertEquals(EGL10.EGL_BAD_CONTEXT, egl.getError());
        egl.terminate(display);
    }

    @Test
    public void failuresGiveTheSharedSentinels() throws Exception {
        EglDisplayHandle display = egl.getDisplay();
        // Terminating first leaves the display uninitialized, so createContext fails with
        // EGL_NOT_INITIALIZED.
        egl.terminate(display);
        EglHandle[] configs = new EglHandle[1];
        int[] count = new int[1];
        assertSame(Egl10BackendProvider.NO_CONTEXT, egl.createContext(display, new EglHandle(null), Egl10BackendProvider.NO_CONTEXT, NONE));
        assertEquals(EGL10.EGL_NOT_INITIALIZED, egl.getError());

        egl.initialize(display, new int[2]);
        // No config has 10 red bits, so the count is 0 and the output slot holds a handle whose
        // value is null; createWindowSurface rejects that handle with EGL_BAD_CONFIG.
        egl.chooseConfig(display, new int[] {EGL10.EGL_RED_SIZE, 10, EGL10.EGL_NONE}, configs, count);
        assertEquals(0, count[0]);
        assertNull(configs[0].value);
        assertSame(Egl10BackendProvider.NO_SURFACE, egl.createWindowSurface(display, configs[0], window(), NONE));
        assertEquals(EGL10.EGL_BAD_CONFIG, egl.getError());
        assertSame(Egl10BackendProvider.NO_CONTEXT, egl.getCurrentContext());

        egl.chooseConfig(display, NONE, configs, count);
        EglHandle context = egl.createContext(display, configs[0], Egl10BackendProvider.NO_CONTEXT, NONE);
        // swapBuffers rejects a context handle with ClassCastException, and initialize rejects a
        // version array shorter than two ints.
        assertThrows(ClassCastException.class, () -> egl.swapBuffers(display, context));
        assertThrows(IllegalArgumentException.class, () -> egl.initialize(display, new int[1]));
        assertThrows(IllegalArgumentException.class, () -> Egl10BackendProvider.displayOf(null));
        egl.terminate(display);
    }
}
