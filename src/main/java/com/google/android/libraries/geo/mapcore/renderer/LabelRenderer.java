package com.google.android.libraries.geo.mapcore.renderer;

/** Draws labels: its bin of label entities and, when used, the layered labels. */
public final class LabelRenderer {
    public LayeredLabelRenderer a;
    public final SortedRenderBin b = new SortedRenderBin(EntityRenderer.b);

    public LabelRenderer(EntityRenderer renderer, GlContext context) {
    }
}
