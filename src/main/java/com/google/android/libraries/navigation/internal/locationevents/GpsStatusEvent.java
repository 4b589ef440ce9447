package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A change of the GPS status. */
public final class GpsStatusEvent implements a_2 {
}
