/*
 * Argument checks that fail fast.
 */
package com.google.android.libraries.navigation.internal.base;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws a NullPointerException with no message on null; otherwise returns value so the check
     * can be written inline.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
