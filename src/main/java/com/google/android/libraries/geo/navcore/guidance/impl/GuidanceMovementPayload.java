package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 4): a movement c; a is the default. */
public final class GuidanceMovementPayload {
    public static final GuidanceMovementPayload a = new GuidanceMovementPayload(0);

    public final int c;

    public GuidanceMovementPayload(int c) {
        this.c = c;
    }
}
