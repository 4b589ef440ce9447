package com.google.android.libraries.geo.mapcore.api.model;

/** A route leg snapped to the roads: its line {@link #c()}. */
public final class SnappedLeg {
    private final Polyline line;

    public SnappedLeg(Polyline line) {
        this.line = line;
    }

    public Polyline c() {
        return line;
    }
}
