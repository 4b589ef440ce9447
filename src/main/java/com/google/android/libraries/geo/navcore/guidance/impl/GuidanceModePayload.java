package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 2): a mode; DEFAULT is the default. */
public final class GuidanceModePayload {
    public static final GuidanceModePayload DEFAULT = new GuidanceModePayload(0);

    public final int mode;

    public GuidanceModePayload(int c) {
        this.mode = c;
    }
}
