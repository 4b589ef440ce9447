package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;

/** A click on a decoration: expands it (or collapses it) and rebuilds the markers. */
public final class DecorationClickHandler implements LabelClickHandler {
    private final RouteOverlays overlays;
    private final boolean expand;
    private final String featureName;

    public DecorationClickHandler(RouteOverlays overlays, boolean expand, String featureName) {
        this.overlays = overlays;
        this.expand = expand;
        this.featureName = featureName;
    }

    @Override
    public void a() {
        overlays.expandedFeatureName = expand ? featureName : null;
        overlays.rebuildMarkers();
    }
}
