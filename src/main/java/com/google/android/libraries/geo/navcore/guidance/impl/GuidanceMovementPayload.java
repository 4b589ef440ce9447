package com.google.android.libraries.geo.navcore.guidance.impl;

/** A guidance event's payload (case 4): a movement; DEFAULT is the default. */
public final class GuidanceMovementPayload {
    public static final GuidanceMovementPayload DEFAULT = new GuidanceMovementPayload(0);

    public final int movement;

    public GuidanceMovementPayload(int c) {
        this.movement = c;
    }
}
