package com.google.android.libraries.geo.mapcore.renderer;

/** The entity renderer as route overlays see it. */
public interface ViewportCallbacks {
    /** Stops running a viewport-changed callback. */
    void removeViewportChangedCallback(Runnable runnable);
}
