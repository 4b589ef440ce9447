package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.ya.Preconditions;

import egl.EglHandle;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;

public final class Egl10BackendProvider implements EglBackendProvider {
    /**
     * Shared "no display", "no context" and "no surface" sentinels that Egl10Backend returns on failure.
     */
    public static final EglDisplayHandle NO_DISPLAY = new EglDisplayHandle(EGL10.EGL_NO_DISPLAY);
    public static final EglHandle NO_CONTEXT = new EglHandle(EGL10.EGL_NO_CONTEXT);
    public static final EglHandle NO_SURFACE = new EglHandle(EGL10.EGL_NO_SURFACE);
    /**
     * One Egl10Backend is shared by every Egl10BackendProvider.
     */
    private static final EglBackend BACKEND = new Egl10Backend();

    public final EglBackend getBackend() {
        return BACKEND;
    }

    public static EGLDisplay displayOf(EglDisplayHandle display) {
        // instanceof is false for null, so a null display never passes as an EglDisplayHandle.
        boolean isDisplay = display instanceof EglDisplayHandle;
        Preconditions.a(isDisplay);
        return display.display;
    }
}
