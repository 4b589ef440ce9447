package com.google.android.libraries.navigation.internal.mylocation;

/** The my-location layer's settings. */
public final class MyLocationOptions {
    /** How the initial zoom is chosen: 2 fits the fix's surroundings, anything else takes {@link #zoom}. */
    public int zoomMode = 2;
    /** The initial zoom when not fitted (a street-level zoom; the code gives no value). */
    public float zoom = 15f;
    /** Whether the marker shows state 3 for as long as the layer is in mode 1 (navigating). */
    public boolean forceNavigatingState;

    public int getZoomMode() {
        return zoomMode;
    }

    public float getZoom() {
        return zoom;
    }
}
