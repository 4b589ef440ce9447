package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.ya.Preconditions;

import egl.EglHandle;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;

public final class dt implements aj {
    /**
     * Shared "no display", "no context" and "no surface" sentinels that do_ returns on failure.
     */
    public static final dr a = new dr(EGL10.EGL_NO_DISPLAY);
    public static final EglHandle b = new EglHandle(EGL10.EGL_NO_CONTEXT);
    public static final EglHandle c = new EglHandle(EGL10.EGL_NO_SURFACE);
    /**
     * One do_ is shared by every dt.
     */
    private static final ah d = new do_();

    public final ah a() {
        return d;
    }

    public static EGLDisplay d(dr display) {
        // instanceof is false for null, so a null display never passes as a dr.
        boolean isDisplay = display instanceof dr;
        Preconditions.a(isDisplay);
        return display.a;
    }
}
