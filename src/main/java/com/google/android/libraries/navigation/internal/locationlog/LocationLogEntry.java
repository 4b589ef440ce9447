/*
 * A log message of one timestamp and one nested reading message. The reading is written as bytes
 * under whatever field number valueCase holds.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import java.io.ByteArrayOutputStream;

/** One entry of the location log: a time and one reading, whose field number valueCase holds. */
public final class LocationLogEntry extends LiteMessage {
    public static final LocationLogEntry DEFAULT_INSTANCE = new LocationLogEntry();

    static {
        registerDefaultInstance(LocationLogEntry.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public long timeMillis;
    /**
     * When set, this must be a LiteMessage, because writeFields casts it. valueCase names the
     * field it is written under.
     */
    public Object value;
    public int valueCase;

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new LocationLogEntryBuilder() : super.a(methodToCall, arg1);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        if ((bitField0 & 1) != 0) {
            writeVarint(out, 1, timeMillis);
        }
        // Unlike the time, the reading has no presence bit: a non-null value is what gets it
        // written.
        if (value != null) {
            writeBytes(out, valueCase, ((LiteMessage) value).toByteArray());
        }
    }
}
