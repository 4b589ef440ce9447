package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 2): a mode c; a is the default. */
public final class GuidanceModePayload {
    public static final GuidanceModePayload a = new GuidanceModePayload(0);

    public final int c;

    public GuidanceModePayload(int c) {
        this.c = c;
    }
}
