/*
 * Bus event carrying one SnappedLocation; the event bus matches subscribers by the event's exact
 * class, so they must register for this class.
 */
package com.google.android.libraries.navigation.internal.locationdata;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A new road-snapped location. */
public final class SnappedLocationEvent implements BusEvent {
    private final SnappedLocation snappedLocation;

    public SnappedLocationEvent(SnappedLocation snappedLocation) {
        this.snappedLocation = snappedLocation;
    }

    public SnappedLocation getSnappedLocation() {
        return snappedLocation;
    }
}
