package com.google.android.libraries.navigation.internal.oj;

/** Zoom fitting. */
public final class ZoomFitting {
    private ZoomFitting() {
    }

    /**
     * The zoom at which span world units fill sizePx pixels (2^30 units, 256-pixel tiles, so
     * 2^(22 - zoom) units a pixel, as Camera has it); the zoom given does not change it.
     */
    public static float fitZoom(float zoom, float span, int sizePx) {
        return (float) (22.0 - Math.log(span / sizePx) / Math.log(2.0));
    }
}
