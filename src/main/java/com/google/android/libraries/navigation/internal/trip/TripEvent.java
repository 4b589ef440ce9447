package com.google.android.libraries.navigation.internal.trip;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A change of the trip. */
public final class TripEvent implements a_2 {
}
