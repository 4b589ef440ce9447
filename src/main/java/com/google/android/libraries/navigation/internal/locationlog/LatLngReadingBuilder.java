package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds LatLngReading messages. */
public final class LatLngReadingBuilder extends ProtoBuilder {
    LatLngReadingBuilder(LatLngReading instance) {
        super(instance);
    }
}
