package com.google.android.libraries.navigation.internal.hp;

/** Angle helpers. */
public final class l_2 {
    private l_2() {
    }

    /** The angle in degrees wrapped into (-180, 180]. */
    public static float e(float degrees) {
        float wrapped = degrees % 360f;
        if (wrapped > 180f) {
            wrapped -= 360f;
        } else if (wrapped <= -180f) {
            wrapped += 360f;
        }
        return wrapped;
    }
}
