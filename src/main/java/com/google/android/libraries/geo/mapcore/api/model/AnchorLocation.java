package com.google.android.libraries.geo.mapcore.api.model;

/** The location of a feature's anchor: its kind and cell. */
public final class AnchorLocation {
    public final int kind;
    public final long cell;

    public AnchorLocation(int kind, long cell) {
        this.kind = kind;
        this.cell = cell;
    }
}
