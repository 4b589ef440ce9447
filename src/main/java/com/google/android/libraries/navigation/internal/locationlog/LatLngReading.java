/*
 * A lite message holding one latitude and longitude pair, where each coordinate is written only
 * when its presence bit in bitField0 is set.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import java.io.ByteArrayOutputStream;

/** A latitude and longitude reading. */
public final class LatLngReading extends LiteMessage {
    public static final LatLngReading DEFAULT_INSTANCE = new LatLngReading();

    static {
        registerDefaultInstance(LatLngReading.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public double latitude;
    public double longitude;

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        // Any other code goes to the base class's handling.
        return methodToCall == 5 ? new LatLngReadingBuilder() : super.a(methodToCall, arg1);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        // Bit 1 marks latitude present (field 1) and bit 2 marks longitude (field 2). For example,
        // bitField0 = 2 writes only the longitude.
        if ((bitField0 & 1) != 0) {
            writeDouble(out, 1, latitude);
        }
        if ((bitField0 & 2) != 0) {
            writeDouble(out, 2, longitude);
        }
    }
}
