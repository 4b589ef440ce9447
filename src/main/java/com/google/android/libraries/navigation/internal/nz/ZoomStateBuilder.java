package com.google.android.libraries.navigation.internal.nz;

/** Builds a {@link ZoomStateData} from another one with a new zoom or max zoom. */
public final class ZoomStateBuilder {
    private final long key;
    private float zoom;
    private float maxZoom;

    public ZoomStateBuilder(Object state) {
        ZoomStateData data = (ZoomStateData) state;
        this.key = data.key;
        this.zoom = data.zoom;
        this.maxZoom = data.maxZoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public ZoomStateData build() {
        return new ZoomStateData(key, zoom, maxZoom);
    }
}
