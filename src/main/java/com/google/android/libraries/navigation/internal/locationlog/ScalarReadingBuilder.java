/*
 * Builder for ScalarReading, seeded with the shared default instance; ScalarReading.a(5) returns a
 * new one.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds ScalarReading messages. */
public final class ScalarReadingBuilder extends LiteMessageBuilder {
    ScalarReadingBuilder() {
        super(ScalarReading.DEFAULT_INSTANCE);
    }
}
