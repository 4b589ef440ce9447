package com.google.android.libraries.geo.mapcore.renderer;

import java.util.Comparator;

/**
 * Draw orders of the bins; the code shows no keys, so chosen: 0 coarse zoom first, 1 fine zoom
 * first, 2 render mode then coarse zoom, 3 opaque layers first then coarse zoom.
 */
final class EntityOrder implements Comparator<RenderContext> {
    private final int kind;

    EntityOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RenderContext left, RenderContext right) {
        int zoom = Integer.compare(left.getZoomLevel(), right.getZoomLevel());
        switch (kind) {
            case 1:
                return -zoom;
            case 2: {
                int mode = left.getRenderMode().compareTo(right.getRenderMode());
                return mode != 0 ? mode : zoom;
            }
            case 3: {
                int opaque = Boolean.compare(right.isFullyOpaque(), left.isFullyOpaque());
                return opaque != 0 ? opaque : zoom;
            }
            default:
                return zoom;
        }
    }
}
