package com.google.android.libraries.navigation.internal.ye;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A named logger of the navigation library; it writes to java.util.logging under the same name. */
public final class NamedLogger {
    /** Warnings of the library that name no class. */
    public static final LogStatement WARNING = forName("navigation").at(Level.WARNING);

    public final Logger out;

    private NamedLogger(Logger out) {
        this.out = out;
    }

    /** Returns the logger of the class with the given name. */
    public static NamedLogger forName(String name) {
        return new NamedLogger(Logger.getLogger(name));
    }

    /** Starts one log statement at {@code level}. */
    public LogStatement at(Level level) {
        return new LogStatement(out, level);
    }
}
