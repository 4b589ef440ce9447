/*
 * Wraps an EGLDisplay in the renderer's own type; Egl10BackendProvider.displayOf unwraps it again.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import javax.microedition.khronos.egl.EGLDisplay;

/** An EGL display. */
public final class EglDisplayHandle {
    public final EGLDisplay display;

    public EglDisplayHandle(EGLDisplay display) {
        this.display = display;
    }
}
