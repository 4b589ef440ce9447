package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import java.io.ByteArrayOutputStream;

/** One entry of the location log: a time and one reading, whose field number valueCase holds. */
public final class LocationLogEntry extends ProtoMessage {
    public static final LocationLogEntry DEFAULT_INSTANCE = new LocationLogEntry();

    public int bitField0;
    public long timeMillis;
    public Object value;
    public int valueCase;

    @Override
    public ProtoBuilder createBuilder() {
        return new LocationLogEntryBuilder(this);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        if ((bitField0 & 1) != 0) {
            writeVarint(out, 1, timeMillis);
        }
        if (value != null) {
            writeBytes(out, valueCase, ((ProtoMessage) value).toByteArray());
        }
    }
}
