package com.google.android.libraries.geo.mapcore.renderer;

/** The overlay that owns a layer. */
public interface Overlay {
}
