package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds AlertStarted messages. */
public final class AlertStartedBuilder extends bb_2 {
    AlertStartedBuilder() {
        super(AlertStarted.DEFAULT_INSTANCE);
    }
}
