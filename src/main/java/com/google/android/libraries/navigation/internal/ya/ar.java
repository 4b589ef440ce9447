package com.google.android.libraries.navigation.internal.ya;

/** Checks of arguments and state. */
public final class ar {
    private ar() {
    }

    /** Throws IllegalArgumentException unless {@code ok}. */
    public static void k(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
