package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A change of a sensor's accuracy. */
public final class SensorAccuracyEvent implements BusEvent {
}
