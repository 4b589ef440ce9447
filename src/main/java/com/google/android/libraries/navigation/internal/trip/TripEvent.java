package com.google.android.libraries.navigation.internal.trip;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A change of the trip. */
public final class TripEvent implements BusEvent {
}
