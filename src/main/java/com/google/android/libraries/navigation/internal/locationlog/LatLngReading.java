package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import java.io.ByteArrayOutputStream;

/** A latitude and longitude reading. */
public final class LatLngReading extends ProtoMessage {
    public static final LatLngReading DEFAULT_INSTANCE = new LatLngReading();

    public int bitField0;
    public double latitude;
    public double longitude;

    @Override
    public ProtoBuilder createBuilder() {
        return new LatLngReadingBuilder(this);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        if ((bitField0 & 1) != 0) {
            writeDouble(out, 1, latitude);
        }
        if ((bitField0 & 2) != 0) {
            writeDouble(out, 2, longitude);
        }
    }
}
