package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A change of the device orientation. */
public final class OrientationEvent implements a_2 {
}
