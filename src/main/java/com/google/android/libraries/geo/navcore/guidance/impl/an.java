package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 3): a status c; a is the default. */
public final class an {
    public static final an a = new an(0);

    public final int c;

    public an(int c) {
        this.c = c;
    }
}
