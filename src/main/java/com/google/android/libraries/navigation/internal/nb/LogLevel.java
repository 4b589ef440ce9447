package com.google.android.libraries.navigation.internal.nb;

import java.util.logging.Level;

/** Log levels of the navigation library. */
public final class LogLevel {
    /** The level of problems that the code recovers from. */
    public static final Level WARNING = Level.WARNING;

    private LogLevel() {
    }
}
