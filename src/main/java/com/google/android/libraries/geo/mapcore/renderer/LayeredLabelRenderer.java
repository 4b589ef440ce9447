package com.google.android.libraries.geo.mapcore.renderer;

/** Labels drawn in layers. */
public final class LayeredLabelRenderer {
    public final ListRenderBin d = new ListRenderBin(EntityRenderer.b);
}
