package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import java.io.ByteArrayOutputStream;

/** A reading of a sensor that gives one value. */
public final class ScalarReading extends ProtoMessage {
    public static final ScalarReading DEFAULT_INSTANCE = new ScalarReading();

    public int bitField0;
    public double value;

    @Override
    public ProtoBuilder createBuilder() {
        return new ScalarReadingBuilder(this);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        if ((bitField0 & 1) != 0) {
            writeDouble(out, 1, value);
        }
    }
}
