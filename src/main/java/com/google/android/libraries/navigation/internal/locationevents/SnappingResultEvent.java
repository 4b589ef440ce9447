package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A result of road snapping. */
public final class SnappingResultEvent implements a_2 {
}
