package com.google.android.libraries.navigation.internal.za;

import java.util.List;

/** Float array helpers. */
public final class b_2 {
    private b_2() {
    }

    public static float[] c(List<Float> values) {
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }
}
