package com.google.android.libraries.navigation.internal.di;

import android.location.Location;

/** A fix being published: the location, its bearing (carried between fixes) and its raw form. */
public final class PublishedFix {
    public final Location a;
    /** The bearing, or null. */
    public Float g;
    /** The speed in m/s, 0 when unknown. */
    public float i;
    public Location raw;

    public PublishedFix(Location a) {
        this.a = a;
        this.g = a.hasBearing() ? a.getBearing() : null;
        this.i = a.hasSpeed() ? a.getSpeed() : 0f;
    }

    /** Whether the bearing's accuracy is known. */
    public static final class BearingAccuracy {
        public final boolean b;

        BearingAccuracy(boolean b) {
            this.b = b;
        }
    }

    public BearingAccuracy g() {
        return new BearingAccuracy(a.hasBearingAccuracy());
    }

    /** Whether the fix has a bearing. */
    public boolean j() {
        return a.hasBearing();
    }

    /** Whether the fix has a speed. */
    public boolean n() {
        return a.hasSpeed();
    }

    /** Drops the bearing. */
    public void p() {
        a.removeBearing();
        g = null;
    }

    public void y(Location raw) {
        this.raw = raw;
    }

    /** A snapshot of this fix. */
    public NavigationStates c() {
        Location copy = new Location(a);
        if (g != null) {
            copy.setBearing(g);
        }
        return new NavigationStates(copy);
    }
}
