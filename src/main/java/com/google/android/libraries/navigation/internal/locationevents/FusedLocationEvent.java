package com.google.android.libraries.navigation.internal.locationevents;

import android.location.Location;

/** A fix from the fused provider. */
public final class FusedLocationEvent extends LocationUpdateEvent {
    public FusedLocationEvent(Location location) {
        super(location);
    }
}
