package com.google.android.libraries.navigation.internal.nz;

/** The zoom state of a projection: its centre (packed as in Point3.fromPacked), zoom and max zoom. */
public final class ZoomStateData {
    public final long key;
    public final float zoom;
    public final float maxZoom;

    public ZoomStateData(long key, float zoom, float maxZoom) {
        this.key = key;
        this.zoom = zoom;
        this.maxZoom = maxZoom;
    }
}
