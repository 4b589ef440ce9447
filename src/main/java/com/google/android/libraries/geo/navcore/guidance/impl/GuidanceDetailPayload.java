package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 1): its detail, if any; DEFAULT is the default. */
public final class GuidanceDetailPayload {
    public static final GuidanceDetailPayload DEFAULT = new GuidanceDetailPayload(null);

    public final Object detail;

    public GuidanceDetailPayload(Object c) {
        this.detail = c;
    }
}
