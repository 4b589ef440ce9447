package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event: its case b (0-9) and the payload c of that case. */
public final class GuidanceEvent {
    public final int b;
    public final Object c;

    public GuidanceEvent(int b, Object c) {
        this.b = b;
        this.c = c;
    }
}
