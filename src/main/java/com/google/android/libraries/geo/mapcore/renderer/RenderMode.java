package com.google.android.libraries.geo.mapcore.renderer;

/** How a layer is drawn. */
public enum RenderMode {
    DEFAULT
}
