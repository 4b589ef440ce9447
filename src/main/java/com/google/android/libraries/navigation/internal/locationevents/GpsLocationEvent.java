package com.google.android.libraries.navigation.internal.locationevents;

import android.location.Location;

/** A fix from the GPS provider. */
public final class GpsLocationEvent extends LocationUpdateEvent {
    public GpsLocationEvent(Location location) {
        super(location);
    }
}
