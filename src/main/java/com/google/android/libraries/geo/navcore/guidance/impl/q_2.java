package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 1): its detail c, if any; a is the default. */
public final class q_2 {
    public static final q_2 a = new q_2(null);

    public final Object c;

    public q_2(Object c) {
        this.c = c;
    }
}
