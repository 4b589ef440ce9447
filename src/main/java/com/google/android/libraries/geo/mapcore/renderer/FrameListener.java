package com.google.android.libraries.geo.mapcore.renderer;

/** Listens to the frames of the entity renderer. */
public interface FrameListener {
    /** The frame has ended. */
    void a();

    /** A frame begins. */
    void b();

    /** A redraw was requested. */
    void c();

    /** Sent on the renderer's request (EntityRenderer.i()). */
    void d();

    /** The GL context was (re)created. */
    void e();
}
