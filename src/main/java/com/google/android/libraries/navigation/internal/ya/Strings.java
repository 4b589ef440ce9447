package com.google.android.libraries.navigation.internal.ya;

/** Strings. */
public final class Strings {
    private Strings() {
    }

    /** Whether the string is null or empty. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
