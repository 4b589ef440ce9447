/*
 * Static checks that throw on bad input: checkNotNull returns the value so it can be used inline,
 * and checkState throws when false.
 */
package com.google.android.libraries.navigation.internal.common;

/** Argument and state checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
