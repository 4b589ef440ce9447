/*
 * Holds one queued alert's type, category, severity, description and a flag for an omitted
 * description. writeFields emits only the fields whose presence bit is set in bitField0, each
 * under its own field number. Method code 5 of a hands out a fresh AlertQueuedBuilder, and every
 * other code goes to the base message.
 */
package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import java.io.ByteArrayOutputStream;

/** An alert queued, as the snapping tracer records it (field numbers in presence-bit order). */
public final class AlertQueued extends LiteMessage {
    public static final AlertQueued DEFAULT_INSTANCE = new AlertQueued();

    static {
        registerDefaultInstance(AlertQueued.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits are 1 for type, 2 for category, 4 for severity, 8 for description and 0x10 for
     * descriptionOmitted. A field whose bit is clear is never written, even if it holds a value.
     */
    public int bitField0;
    public int type;
    public int category;
    public int severity;
    public String description = "";
    public boolean descriptionOmitted;

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new AlertQueuedBuilder() : super.a(methodToCall, arg1);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        if ((bitField0 & 1) != 0) {
            writeVarint(out, 1, type);
        }
        if ((bitField0 & 2) != 0) {
            writeVarint(out, 2, category);
        }
        if ((bitField0 & 4) != 0) {
            writeVarint(out, 3, severity);
        }
        if ((bitField0 & 8) != 0) {
            // The description goes out as UTF-8 bytes under field 4, and it is written even when
            // empty as long as bit 8 is set.
            writeBytes(out, 4, description.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        if ((bitField0 & 0x10) != 0) {
            writeVarint(out, 5, descriptionOmitted ? 1 : 0);
        }
    }
}
