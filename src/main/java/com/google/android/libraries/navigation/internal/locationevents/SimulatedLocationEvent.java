/*
 * Wraps a simulated fix in its own LocationUpdateEvent subtype, so subscribers can tell it apart
 * by class.
 */
package com.google.android.libraries.navigation.internal.locationevents;

import android.location.Location;

/** A simulated fix. */
public final class SimulatedLocationEvent extends LocationUpdateEvent {
    public SimulatedLocationEvent(Location location) {
        super(location);
    }
}
