package com.google.android.libraries.geo.mapcore.renderer;

/** The GL context of the current frame, for code outside the renderer. */
public final class eg {
    public final GlContext a;

    public eg(GlContext context) {
        this.a = context;
    }
}
