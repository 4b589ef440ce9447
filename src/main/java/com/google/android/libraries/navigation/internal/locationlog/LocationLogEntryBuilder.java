package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds LocationLogEntry messages. */
public final class LocationLogEntryBuilder extends bb_2 {
    LocationLogEntryBuilder() {
        super(LocationLogEntry.DEFAULT_INSTANCE);
    }
}
