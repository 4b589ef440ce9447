package com.google.android.libraries.geo.mapcore.api.model;

/** A route leg snapped to the roads: its line {@link #c()}. */
public final class au {
    private final Polyline line;

    public au(Polyline line) {
        this.line = line;
    }

    public Polyline c() {
        return line;
    }
}
