package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A change of the location settings. */
public final class LocationSettingsEvent implements BusEvent {
}
