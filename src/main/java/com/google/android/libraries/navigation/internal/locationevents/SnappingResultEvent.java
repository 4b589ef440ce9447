package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A result of road snapping. */
public final class SnappingResultEvent implements BusEvent {
}
