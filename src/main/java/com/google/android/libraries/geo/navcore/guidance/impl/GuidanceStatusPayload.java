package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 3): a status; DEFAULT is the default. */
public final class GuidanceStatusPayload {
    public static final GuidanceStatusPayload DEFAULT = new GuidanceStatusPayload(0);

    public final int status;

    public GuidanceStatusPayload(int c) {
        this.status = c;
    }
}
