package com.google.android.libraries.navigation.internal.b;

import com.google.android.libraries.navigation.internal.ye.NamedLogger;
import java.util.logging.Level;

/** Writes one message to a logger, tagged with the id of the place in the code that logs it. */
public final class b_2 {
    private b_2() {
    }

    public static void d(Level level, String message, char site, NamedLogger logger) {
        logger.out.log(level, message + " (site " + (int) site + ")");
    }

    /** Logs a warning made from {@code format} and one argument. */
    public static void i(String format, Object arg, char site) {
        java.util.logging.Logger.getLogger("b_2").log(Level.WARNING, String.format(format, arg) + " (site " + (int) site + ")");
    }

    /** Logs {@code message} with {@code thrown} attached. */
    public static void e(Level level, String message, char site, Throwable thrown, NamedLogger logger) {
        logger.out.log(level, message + " (site " + (int) site + ")", thrown);
    }

    /** Logs a warning that belongs to no class. */
    public static void f(String message, char site) {
        NamedLogger.WARNING.withSiteId(site).log(message);
    }
}
