/*
 * Ties a java.util.logging logger to a numeric call-site id; log writes only that id, at WARNING,
 * with no message.
 */
package com.google.android.libraries.navigation.internal.ye;

import java.util.logging.Level;

/** One log statement of a call site. */
public final class LogApi {
    private final java.util.logging.Logger out;
    private final int siteId;

    LogApi(java.util.logging.Logger out, int siteId) {
        this.out = out;
        this.siteId = siteId;
    }

    public void log() {
        out.log(Level.WARNING, "log site " + siteId);
    }
}
