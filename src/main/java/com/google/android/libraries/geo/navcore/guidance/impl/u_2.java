package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 2): a mode c; a is the default. */
public final class u_2 {
    public static final u_2 a = new u_2(0);

    public final int c;

    public u_2(int c) {
        this.c = c;
    }
}
