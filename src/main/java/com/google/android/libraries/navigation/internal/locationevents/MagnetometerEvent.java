package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A magnetometer reading. */
public final class MagnetometerEvent implements a_2 {
}
