package com.google.android.libraries.navigation.internal.ye;

import java.util.logging.Level;
import java.util.logging.Logger;

/** One log statement: a level, a call-site id and a formatted message. */
public final class h_2 implements z_2 {
    private final Logger logger;
    private final Level level;
    private int siteId;

    h_2(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    public h_2 F(int siteId) {
        this.siteId = siteId;
        return this;
    }

    public void t(String format, int first, int second) {
        if (logger.isLoggable(level)) {
            logger.log(level, "[" + siteId + "] " + String.format(format, first, second));
        }
    }

    public void p(String message) {
        logger.log(level, "[" + siteId + "] " + message);
    }

    @Override
    public void x(String format, Object first, Object second) {
        if (logger.isLoggable(level)) {
            logger.log(level, "[" + siteId + "] " + String.format(format, first, second));
        }
    }
}
