/*
 * Holds only a label bin, sorted by EntityRenderer.FINE_ZOOM_FIRST.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/** Labels drawn in layers. */
public final class LayeredLabelRenderer {
    public final SortedRenderBin labelBin = new SortedRenderBin(EntityRenderer.FINE_ZOOM_FIRST);
}
