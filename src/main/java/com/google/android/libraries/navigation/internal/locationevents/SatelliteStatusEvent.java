package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A satellite status report. */
public final class SatelliteStatusEvent implements a_2 {
}
