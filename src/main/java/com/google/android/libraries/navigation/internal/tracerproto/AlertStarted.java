/*
 * Records the start of an alert by its id, which is written as varint field 1 only when bit 1 of
 * bitField0 is set. Method code 5 of a returns a new AlertStartedBuilder, and any other code goes
 * to the base message.
 */
package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import java.io.ByteArrayOutputStream;

/** An alert started, as the snapping tracer records it. */
public final class AlertStarted extends LiteMessage {
    public static final AlertStarted DEFAULT_INSTANCE = new AlertStarted();

    static {
        registerDefaultInstance(AlertStarted.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int alertId;

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new AlertStartedBuilder() : super.a(methodToCall, arg1);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        if ((bitField0 & 1) != 0) {
            writeVarint(out, 1, alertId);
        }
    }
}
