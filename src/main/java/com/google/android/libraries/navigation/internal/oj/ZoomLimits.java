package com.google.android.libraries.navigation.internal.oj;

/** The highest zoom the map may show. */
public final class ZoomLimits {
    private final float maxZoom;

    public ZoomLimits(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public float maxZoomFor(float zoom) {
        return maxZoom;
    }
}
