package com.google.android.libraries.geo.mapcore.renderer;

/** Labels drawn in layers. */
public final class LayeredLabelRenderer {
    public final ee d = new ee(EntityRenderer.b);
}
