package com.google.android.libraries.geo.mapcore.renderer;

/** The entity renderer. */
public interface MapRenderer extends ViewportCallbacks {
}
