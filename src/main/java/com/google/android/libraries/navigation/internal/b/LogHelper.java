package com.google.android.libraries.navigation.internal.b;

import com.google.android.libraries.navigation.internal.ye.NamedLogger;
import java.util.logging.Level;

/** Writes one message to a logger, tagged with the id of the place in the code that logs it. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(Level level, String message, char site, NamedLogger logger) {
        logger.out.log(level, message + " (site " + (int) site + ")");
    }

    /** Logs a warning made from {@code format} and one argument. */
    public static void warn(String format, Object arg, char site) {
        java.util.logging.Logger.getLogger("LogHelper").log(Level.WARNING, String.format(format, arg) + " (site " + (int) site + ")");
    }

    /** Logs {@code message} with {@code thrown} attached. */
    public static void log(Level level, String message, char site, Throwable thrown, NamedLogger logger) {
        logger.out.log(level, message + " (site " + (int) site + ")", thrown);
    }

    /** Logs a warning that belongs to no class. */
    public static void warn(String message, char site) {
        NamedLogger.WARNING.withSiteId(site).log(message);
    }
}
