package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A change of the GPS status. */
public final class GpsStatusEvent implements BusEvent {
}
