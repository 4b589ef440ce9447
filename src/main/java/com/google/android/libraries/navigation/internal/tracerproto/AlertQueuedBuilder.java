package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds AlertQueued messages. */
public final class AlertQueuedBuilder extends ProtoBuilder {
    AlertQueuedBuilder(AlertQueued instance) {
        super(instance);
    }
}
