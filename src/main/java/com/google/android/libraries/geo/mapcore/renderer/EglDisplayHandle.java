package com.google.android.libraries.geo.mapcore.renderer;

import javax.microedition.khronos.egl.EGLDisplay;

/** An EGL display. */
public final class EglDisplayHandle {
    public final EGLDisplay a;

    public EglDisplayHandle(EGLDisplay display) {
        this.a = display;
    }
}
