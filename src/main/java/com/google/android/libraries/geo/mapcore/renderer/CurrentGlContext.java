package com.google.android.libraries.geo.mapcore.renderer;

/** The GL context of the current frame, for code outside the renderer. */
public final class CurrentGlContext {
    public final GlContext context;

    public CurrentGlContext(GlContext context) {
        this.context = context;
    }
}
