/*
 * Base-2 logarithm through natural logs: log2(8) is 3, 0 gives negative infinity, a negative value
 * NaN.
 */
package com.google.android.libraries.navigation.internal.hp;

/** Small maths helpers. */
public final class MathUtil {
    private MathUtil() {
    }

    public static float log2(float value) {
        return (float) (Math.log(value) / Math.log(2.0));
    }
}
