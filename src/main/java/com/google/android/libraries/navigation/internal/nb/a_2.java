package com.google.android.libraries.navigation.internal.nb;

import java.util.logging.Level;

/** Log levels of the navigation library. */
public final class a_2 {
    /** The level of problems that the code recovers from. */
    public static final Level a = Level.WARNING;

    private a_2() {
    }
}
