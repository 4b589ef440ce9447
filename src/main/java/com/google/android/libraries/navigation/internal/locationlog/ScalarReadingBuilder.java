package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds ScalarReading messages. */
public final class ScalarReadingBuilder extends ProtoBuilder {
    ScalarReadingBuilder(ScalarReading instance) {
        super(instance);
    }
}
