/*
 * Immutable road-snapped fix: time, latitude and longitude, speed and accuracy each with a flag
 * saying whether it is known, and its SnapState; read through the fields or the getters.
 */
package com.google.android.libraries.navigation.internal.locationdata;

/** A location snapped to a road; speed and accuracy may be absent. */
public final class SnappedLocation {
    public final long timeMillis;
    public final double latitude;
    public final double longitude;
    /**
     * Speed and accuracy mean something only when their flag is true; otherwise the float holds
     * whatever the caller passed.
     */
    public final float speed;
    public final boolean speedKnown;
    public final float accuracy;
    public final boolean accuracyKnown;
    public final SnapState snapState;

    /**
     * Each flag is passed just before its value; nothing is checked, so a null snapState is stored
     * as is.
     */
    public SnappedLocation(long timeMillis, double latitude, double longitude, boolean speedKnown, float speed, boolean accuracyKnown, float accuracy, SnapState snapState) {
        this.timeMillis = timeMillis;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speedKnown = speedKnown;
        this.speed = speed;
        this.accuracyKnown = accuracyKnown;
        this.accuracy = accuracy;
        this.snapState = snapState;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public boolean hasSpeed() {
        return speedKnown;
    }

    public boolean hasAccuracy() {
        return accuracyKnown;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public SnapState getSnapState() {
        return snapState;
    }
}
