package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A change of location availability. */
public final class LocationAvailabilityEvent implements a_2 {
}
