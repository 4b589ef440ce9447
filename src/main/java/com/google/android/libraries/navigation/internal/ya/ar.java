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

    /** Returns {@code reference}, throwing NullPointerException when it is null. */
    public static <T> T q(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
