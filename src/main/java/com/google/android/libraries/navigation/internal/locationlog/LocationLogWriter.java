package com.google.android.libraries.navigation.internal.locationlog;

import java.util.ArrayList;
import java.util.List;

/** The location log: builds each entry handed to it and keeps it. */
public final class LocationLogWriter {
    public final List<LocationLogEntry> entries = new ArrayList<>();

    public synchronized void write(LocationLogEntryBuilder builder) {
        entries.add((LocationLogEntry) builder.v());
    }
}
