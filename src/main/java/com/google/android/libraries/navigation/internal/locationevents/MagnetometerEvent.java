package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A magnetometer reading. */
public final class MagnetometerEvent implements BusEvent {
}
