package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.z_2;

/** A click on an incident callout: selects the incident. */
public final class IncidentClickHandler implements z_2 {
    private final RouteOverlays overlays;
    private final RouteIncident incident;

    public IncidentClickHandler(RouteOverlays overlays, RouteIncident incident) {
        this.overlays = overlays;
        this.incident = incident;
    }

    @Override
    public void a() {
        // The code doesn't say what a click does; the plainest: the incident becomes the selection.
        overlays.A.b(incident.a);
    }
}
