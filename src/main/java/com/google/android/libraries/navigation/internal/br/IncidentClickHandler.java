package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;

/** A click on an incident callout: selects the incident. */
public final class IncidentClickHandler implements LabelClickHandler {
    private final RouteOverlays overlays;
    private final RouteIncident routeIncident;

    public IncidentClickHandler(RouteOverlays overlays, RouteIncident routeIncident) {
        this.overlays = overlays;
        this.routeIncident = routeIncident;
    }

    @Override
    public void a() {
        // The code doesn't say what a click does; the plainest: the incident becomes the selection.
        overlays.selectionHelper.b(routeIncident.incident);
    }
}
