package com.google.android.libraries.navigation.internal.br;

/** Rebuilds a route's markers when the viewport changes. */
public final class MarkerRefresher implements Runnable {
    private final RouteOverlays overlays;

    public MarkerRefresher(RouteOverlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void run() {
        overlays.rebuildMarkers();
    }
}
