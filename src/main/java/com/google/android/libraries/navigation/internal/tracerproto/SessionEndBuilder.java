/*
 * Builds session-end messages, starting from SessionEnd's registered default instance.
 */
package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds SessionEnd messages. */
public final class SessionEndBuilder extends LiteMessageBuilder {
    SessionEndBuilder() {
        super(SessionEnd.DEFAULT_INSTANCE);
    }
}
