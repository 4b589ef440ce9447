package com.google.android.libraries.navigation.internal.di;

import android.location.Location;

/** A snapshot of the navigation states: the fix that the location pipeline published. */
public class NavigationStates {
    /** Below this speed in m/s a bearing without accuracy is not trusted (the code gives no value). */
    static final float MIN_BEARING_SPEED = 1f;

    public final Location a;

    /** States without a fix. */
    public NavigationStates() {
        this(null);
    }

    public NavigationStates(Location a) {
        this.a = a;
    }

    /** A new fix from a snapshot. */
    public static PublishedFix newFix(NavigationStates state) {
        return new PublishedFix(new Location(state.a));
    }

    /** Whether a bearing can be trusted: it has an accuracy, or the device moves fast enough. */
    public static boolean isBearingTrusted(boolean hasBearing, float speed, boolean hasBearingAccuracy) {
        return hasBearing && (hasBearingAccuracy || speed >= MIN_BEARING_SPEED);
    }
}
