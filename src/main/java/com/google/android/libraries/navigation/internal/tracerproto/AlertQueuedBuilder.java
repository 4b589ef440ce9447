/*
 * Builds queued-alert messages, starting from AlertQueued's registered default instance.
 */
package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds AlertQueued messages. */
public final class AlertQueuedBuilder extends LiteMessageBuilder {
    AlertQueuedBuilder() {
        super(AlertQueued.DEFAULT_INSTANCE);
    }
}
