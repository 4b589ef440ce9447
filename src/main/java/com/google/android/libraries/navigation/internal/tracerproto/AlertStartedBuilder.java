package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds AlertStarted messages. */
public final class AlertStartedBuilder extends ProtoBuilder {
    AlertStartedBuilder(AlertStarted instance) {
        super(instance);
    }
}
