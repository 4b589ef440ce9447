package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import java.io.ByteArrayOutputStream;

/** An alert started, as the snapping tracer records it. */
public final class AlertStarted extends ProtoMessage {
    public static final AlertStarted DEFAULT_INSTANCE = new AlertStarted();

    public int bitField0;
    public int alertId;

    @Override
    public ProtoBuilder createBuilder() {
        return new AlertStartedBuilder(this);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        if ((bitField0 & 1) != 0) {
            writeVarint(out, 1, alertId);
        }
    }
}
