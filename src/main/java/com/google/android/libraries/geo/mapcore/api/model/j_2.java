package com.google.android.libraries.geo.mapcore.api.model;

/** The location of a feature's anchor: its kind and cell. */
public final class j_2 {
    public final int a;
    public final long b;

    public j_2(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
