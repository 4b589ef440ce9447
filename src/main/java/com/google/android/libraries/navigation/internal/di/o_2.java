package com.google.android.libraries.navigation.internal.di;

import android.location.Location;

/** A snapshot of the navigation states: the fix that the location pipeline published. */
public class o_2 {
    /** Below this speed in m/s a bearing without accuracy is not trusted (the code gives no value). */
    static final float MIN_BEARING_SPEED = 1f;

    public final Location a;

    /** States without a fix. */
    public o_2() {
        this(null);
    }

    public o_2(Location a) {
        this.a = a;
    }

    /** A new fix from a snapshot. */
    public static n_2 m(o_2 state) {
        return new n_2(new Location(state.a));
    }

    /** Whether a bearing can be trusted: it has an accuracy, or the device moves fast enough. */
    public static boolean D(boolean hasBearing, float speed, boolean hasBearingAccuracy) {
        return hasBearing && (hasBearingAccuracy || speed >= MIN_BEARING_SPEED);
    }
}
