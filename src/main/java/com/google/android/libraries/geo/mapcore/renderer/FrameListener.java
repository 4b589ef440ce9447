package com.google.android.libraries.geo.mapcore.renderer;

/** Listens to the frames of the entity renderer. */
public interface FrameListener {
    /** The frame has ended. */
    void onFrameEnd();

    /** A frame begins. */
    void onFrameBegin();

    /** A redraw was requested. */
    void onRedrawRequested();

    /** Sent on the renderer's request (EntityRenderer.i()). */
    void d();

    /** The GL context was (re)created. */
    void onGlContextReset();
}
