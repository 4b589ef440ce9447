package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds SessionEnd messages. */
public final class SessionEndBuilder extends ProtoBuilder {
    SessionEndBuilder(SessionEnd instance) {
        super(instance);
    }
}
