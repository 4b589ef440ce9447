package com.google.android.libraries.navigation.internal.ye;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A named logger of the navigation library; it writes to java.util.logging under the same name. */
public final class j_2 {
    /** Warnings of the library that name no class. */
    public static final h_2 b = e("navigation").d(Level.WARNING);

    public final Logger a;

    private j_2(Logger a) {
        this.a = a;
    }

    /** Returns the logger of the class with the given name. */
    public static j_2 e(String name) {
        return new j_2(Logger.getLogger(name));
    }

    /** Starts one log statement at {@code level}. */
    public h_2 d(Level level) {
        return new h_2(a, level);
    }
}
