package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds LatLngReading messages. */
public final class LatLngReadingBuilder extends bb_2 {
    LatLngReadingBuilder() {
        super(LatLngReading.DEFAULT_INSTANCE);
    }
}
