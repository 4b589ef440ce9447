package com.google.android.libraries.navigation.internal.ya;

/** Checks of arguments and state. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException unless {@code ok}. */
    public static void a(boolean ok) {
        k(ok);
    }

    /** Returns {@code value}; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws IllegalArgumentException unless {@code ok}. */
    public static void k(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
