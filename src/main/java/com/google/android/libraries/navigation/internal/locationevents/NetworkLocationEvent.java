package com.google.android.libraries.navigation.internal.locationevents;

import android.location.Location;

/** A fix from the network provider, or the last known fix that seeds the pipeline. */
public final class NetworkLocationEvent extends LocationUpdateEvent {
    public NetworkLocationEvent(Location location) {
        super(location);
    }
}
