package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import java.io.ByteArrayOutputStream;

/** The end of a session, as the snapping tracer records it. */
public final class SessionEnd extends ProtoMessage {
    public static final SessionEnd DEFAULT_INSTANCE = new SessionEnd();

    @Override
    public ProtoBuilder createBuilder() {
        return new SessionEndBuilder(this);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
    }
}
