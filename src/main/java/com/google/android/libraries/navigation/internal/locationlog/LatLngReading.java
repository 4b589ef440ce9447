package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.bi;
import java.io.ByteArrayOutputStream;

/** A latitude and longitude reading. */
public final class LatLngReading extends bi {
    public static final LatLngReading DEFAULT_INSTANCE = new LatLngReading();

    static {
        E(LatLngReading.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public double latitude;
    public double longitude;

    @Override
    public Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new LatLngReading();
            case 5:
                return new LatLngReadingBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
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
