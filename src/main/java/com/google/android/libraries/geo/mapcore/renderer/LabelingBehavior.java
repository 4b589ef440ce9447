package com.google.android.libraries.geo.mapcore.renderer;

/** Places labels before each frame is drawn. */
public interface LabelingBehavior {
    void placeLabels(LabelRenderer renderer, int width, int height);
}
