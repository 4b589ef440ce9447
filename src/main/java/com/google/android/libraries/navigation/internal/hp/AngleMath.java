/*
 * Wraps angles in degrees into a single turn.
 */
package com.google.android.libraries.navigation.internal.hp;

/** Angle helpers. */
public final class AngleMath {
    private AngleMath() {
    }

    /** The angle in degrees wrapped into (-180, 180]. */
    public static float wrapDegrees(float degrees) {
        // Java's % keeps the dividend's sign, so -540 gives -180, then lifted to 180; 190 becomes
        // -170.
        float wrapped = degrees % 360f;
        if (wrapped > 180f) {
            wrapped -= 360f;
        } else if (wrapped <= -180f) {
            wrapped += 360f;
        }
        return wrapped;
    }
}
