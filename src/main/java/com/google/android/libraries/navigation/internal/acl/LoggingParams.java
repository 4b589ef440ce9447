/*
 * Logging params message wrapping a LoggingMetadata in c. Bit 1 of b marks c as set, and q()
 * returns a new builder seeded with this instance.
 */
package com.google.android.libraries.navigation.internal.acl;

import com.google.android.libraries.navigation.internal.acn.LoggingMetadata;
import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Logging params message: presence bits b (1: c) and the metadata c. */
public final class LoggingParams extends LiteMessage {
    public static final LoggingParams a = new LoggingParams();

    public int b;
    public LoggingMetadata c;

    @Override
    public LiteMessageBuilder q() {
        return new LoggingParamsBuilder(this);
    }
}
