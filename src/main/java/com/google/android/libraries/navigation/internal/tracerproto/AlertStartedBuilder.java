/*
 * Builds alert-start messages, starting from AlertStarted's registered default instance.
 */
package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds AlertStarted messages. */
public final class AlertStartedBuilder extends LiteMessageBuilder {
    AlertStartedBuilder() {
        super(AlertStarted.DEFAULT_INSTANCE);
    }
}
