package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds LocationLogEntry messages. */
public final class LocationLogEntryBuilder extends ProtoBuilder {
    LocationLogEntryBuilder(LocationLogEntry instance) {
        super(instance);
    }
}
