package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds AlertQueued messages. */
public final class AlertQueuedBuilder extends bb_2 {
    AlertQueuedBuilder() {
        super(AlertQueued.DEFAULT_INSTANCE);
    }
}
