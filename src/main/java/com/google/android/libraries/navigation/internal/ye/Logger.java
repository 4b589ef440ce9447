package com.google.android.libraries.navigation.internal.ye;

/** A logger of the navigation library, over java.util.logging. */
public final class Logger {
    private final java.util.logging.Logger out;

    public Logger(String name) {
        out = java.util.logging.Logger.getLogger(name);
    }

    /** Starts a log statement of the given call site. */
    public Object withSiteId(int siteId) {
        return new LogApi(out, siteId);
    }
}
