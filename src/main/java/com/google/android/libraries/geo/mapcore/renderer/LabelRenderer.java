package com.google.android.libraries.geo.mapcore.renderer;

/** Draws labels: its bin of label entities and, when used, the layered labels. */
public final class LabelRenderer {
    public LayeredLabelRenderer layered;
    public final SortedRenderBin labelBin = new SortedRenderBin(EntityRenderer.FINE_ZOOM_FIRST);

    public LabelRenderer(EntityRenderer renderer, GlContext context) {
    }
}
