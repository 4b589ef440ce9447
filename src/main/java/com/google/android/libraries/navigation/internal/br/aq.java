package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;

/** A click on an incident callout: selects the incident. */
public final class aq implements LabelClickHandler {
    private final at overlays;
    private final ar incident;

    public aq(at overlays, ar incident) {
        this.overlays = overlays;
        this.incident = incident;
    }

    @Override
    public void a() {
        // The code doesn't say what a click does; the plainest: the incident becomes the selection.
        overlays.A.b(incident.a);
    }
}
