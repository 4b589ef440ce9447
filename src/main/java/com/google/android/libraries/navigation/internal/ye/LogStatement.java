/*
 * Writes to a java.util.logging logger at one fixed level, prefixing each message with the
 * bracketed call-site id from withSiteId, which stays zero until set.
 */
package com.google.android.libraries.navigation.internal.ye;

import java.util.logging.Level;
import java.util.logging.Logger;

/** One log statement: a level, a call-site id and a formatted message. */
public final class LogStatement implements FormattedLog {
    private final Logger logger;
    private final Level level;
    private int siteId;

    LogStatement(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    public LogStatement withSiteId(int siteId) {
        this.siteId = siteId;
        return this;
    }

    public void log(String format, int first, int second) {
        // The level check skips String.format when the logger would drop the message anyway.
        if (logger.isLoggable(level)) {
            // For example, format "%d of %d" with 2 and 5 at site 7 logs "[7] 2 of 5".
            logger.log(level, "[" + siteId + "] " + String.format(format, first, second));
        }
    }

    public void log(String message) {
        // No level check here; the logger drops the message itself when its level is off.
        logger.log(level, "[" + siteId + "] " + message);
    }

    @Override
    public void log(String format, Object first, Object second) {
        if (logger.isLoggable(level)) {
            logger.log(level, "[" + siteId + "] " + String.format(format, first, second));
        }
    }
}
