package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A change of the device orientation. */
public final class OrientationEvent implements BusEvent {
}
