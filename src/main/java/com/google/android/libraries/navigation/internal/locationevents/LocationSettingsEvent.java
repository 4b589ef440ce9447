package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A change of the location settings. */
public final class LocationSettingsEvent implements a_2 {
}
