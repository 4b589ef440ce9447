package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event: its case b (0-9) and the payload c of that case. */
public final class h_2 {
    public final int b;
    public final Object c;

    public h_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }
}
