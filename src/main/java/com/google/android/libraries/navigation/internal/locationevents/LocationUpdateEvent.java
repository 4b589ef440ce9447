package com.google.android.libraries.navigation.internal.locationevents;

import android.location.Location;
import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A location fix from one of the providers. */
public class LocationUpdateEvent implements BusEvent {
    public final Location location;

    public LocationUpdateEvent(Location location) {
        this.location = location;
    }
}
