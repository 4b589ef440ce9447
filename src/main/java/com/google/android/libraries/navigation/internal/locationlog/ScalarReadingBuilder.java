package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds ScalarReading messages. */
public final class ScalarReadingBuilder extends bb_2 {
    ScalarReadingBuilder() {
        super(ScalarReading.DEFAULT_INSTANCE);
    }
}
