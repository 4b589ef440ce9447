package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 1): its detail c, if any; a is the default. */
public final class GuidanceDetailPayload {
    public static final GuidanceDetailPayload a = new GuidanceDetailPayload(null);

    public final Object c;

    public GuidanceDetailPayload(Object c) {
        this.c = c;
    }
}
