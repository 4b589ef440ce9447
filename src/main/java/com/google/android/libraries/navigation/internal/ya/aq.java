package com.google.android.libraries.navigation.internal.ya;

/** Strings. */
public final class aq {
    private aq() {
    }

    /** Whether the string is null or empty. */
    public static boolean c(String text) {
        return text == null || text.isEmpty();
    }
}
