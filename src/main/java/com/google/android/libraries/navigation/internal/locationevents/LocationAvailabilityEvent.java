package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A change of location availability. */
public final class LocationAvailabilityEvent implements BusEvent {
}
