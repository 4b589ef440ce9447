package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event: its case (0-9) and the payload of that case. */
public final class GuidanceEvent {
    public final int kind;
    public final Object payload;

    public GuidanceEvent(int b, Object c) {
        this.kind = b;
        this.payload = c;
    }
}
