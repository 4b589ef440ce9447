package com.google.android.libraries.geo.mapcore.api.model;

/** The location of a feature's anchor: its kind and cell. */
public final class AnchorLocation {
    public final int a;
    public final long b;

    public AnchorLocation(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
