package com.google.android.libraries.geo.mapcore.renderer;

import javax.microedition.khronos.egl.EGLDisplay;

/** An EGL display. */
public final class dr {
    public final EGLDisplay a;

    public dr(EGLDisplay display) {
        this.a = display;
    }
}
