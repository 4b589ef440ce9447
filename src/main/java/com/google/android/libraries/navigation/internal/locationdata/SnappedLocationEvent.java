package com.google.android.libraries.navigation.internal.locationdata;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A new road-snapped location. */
public final class SnappedLocationEvent implements a_2 {
    private final SnappedLocation snappedLocation;

    public SnappedLocationEvent(SnappedLocation snappedLocation) {
        this.snappedLocation = snappedLocation;
    }

    public SnappedLocation getSnappedLocation() {
        return snappedLocation;
    }
}
