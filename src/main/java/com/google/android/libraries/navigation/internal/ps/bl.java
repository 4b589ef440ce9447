package com.google.android.libraries.navigation.internal.ps;

/** A feature of a vector tile: its reference and level; a() tells its kind, b() and c() its level range. */
public abstract class bl {
    public final ba q;
    public final int r;

    protected bl(ba q, int r) {
        this.q = q;
        this.r = r;
    }

    public abstract int a();

    public abstract int b();

    public abstract int c();
}
