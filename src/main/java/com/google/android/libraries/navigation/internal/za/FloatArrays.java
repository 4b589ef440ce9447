/*
 * Copies a list of boxed floats into a new primitive array, index by index.
 */
package com.google.android.libraries.navigation.internal.za;

import java.util.List;

/** Float array helpers. */
public final class FloatArrays {
    private FloatArrays() {
    }

    public static float[] toArray(List<Float> values) {
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            // Unboxing throws NullPointerException for a null element.
            out[i] = values.get(i);
        }
        return out;
    }
}
