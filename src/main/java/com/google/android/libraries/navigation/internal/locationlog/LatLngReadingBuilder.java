/*
 * Builder for LatLngReading, started from the shared default instance; LatLngReading.a(5) is how
 * callers get one.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds LatLngReading messages. */
public final class LatLngReadingBuilder extends LiteMessageBuilder {
    LatLngReadingBuilder() {
        super(LatLngReading.DEFAULT_INSTANCE);
    }
}
