package com.google.android.libraries.geo.mapcore.api.model;

/** A route leg snapped to the roads: its line {@link #getLine()}. */
public final class SnappedLeg {
    private final Polyline line;

    public SnappedLeg(Polyline line) {
        this.line = line;
    }

    public Polyline getLine() {
        return line;
    }
}
