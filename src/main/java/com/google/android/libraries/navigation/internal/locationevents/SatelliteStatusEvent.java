package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A satellite status report. */
public final class SatelliteStatusEvent implements BusEvent {
}
