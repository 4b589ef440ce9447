/*
 * A lite message holding one sensor value as a double, written as field 1 only when bit 1 of
 * bitField0 marks it present.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import java.io.ByteArrayOutputStream;

/** A reading of a sensor that gives one value. */
public final class ScalarReading extends LiteMessage {
    public static final ScalarReading DEFAULT_INSTANCE = new ScalarReading();

    static {
        registerDefaultInstance(ScalarReading.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public double value;

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        // Code 5 makes a ScalarReadingBuilder; other codes go to the base class.
        return methodToCall == 5 ? new ScalarReadingBuilder() : super.a(methodToCall, arg1);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        // With the bit set, a value of 0.0 is still written; with the bit clear, nothing is
        // written.
        if ((bitField0 & 1) != 0) {
            writeDouble(out, 1, value);
        }
    }
}
