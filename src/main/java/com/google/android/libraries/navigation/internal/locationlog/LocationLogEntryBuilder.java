/*
 * Builder for LocationLogEntry, started from its default instance; LocationLogWriter.write turns
 * it into the entry it keeps.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds LocationLogEntry messages. */
public final class LocationLogEntryBuilder extends LiteMessageBuilder {
    LocationLogEntryBuilder() {
        super(LocationLogEntry.DEFAULT_INSTANCE);
    }
}
