package com.google.android.libraries.navigation.internal.qw;

/** Operations on column-major 4x4 float matrices. */
public final class MatrixMath {
    private MatrixMath() {
    }

    /** Writes m times vec[0..3] to out[outOffset..outOffset + 3]; out may be vec itself. */
    public static void transform(float[] out, int outOffset, float[] m, float[] vec) {
        float x = vec[0];
        float y = vec[1];
        float z = vec[2];
        float w = vec[3];
        for (int row = 0; row < 4; row++) {
            out[outOffset + row] = m[row] * x + m[4 + row] * y + m[8 + row] * z + m[12 + row] * w;
        }
    }
}
