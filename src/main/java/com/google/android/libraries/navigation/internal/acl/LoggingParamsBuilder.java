/*
 * Builds LoggingParams; LoggingParams.q() constructs it within this package, passing the message
 * to wrap.
 */
package com.google.android.libraries.navigation.internal.acl;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link LoggingParams}. */
public final class LoggingParamsBuilder extends LiteMessageBuilder {
    LoggingParamsBuilder(LoggingParams message) {
        super(message);
    }
}
