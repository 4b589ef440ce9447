package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 4): a movement c; a is the default. */
public final class ar {
    public static final ar a = new ar(0);

    public final int c;

    public ar(int c) {
        this.c = c;
    }
}
