package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 3): a status c; a is the default. */
public final class GuidanceStatusPayload {
    public static final GuidanceStatusPayload a = new GuidanceStatusPayload(0);

    public final int c;

    public GuidanceStatusPayload(int c) {
        this.c = c;
    }
}
