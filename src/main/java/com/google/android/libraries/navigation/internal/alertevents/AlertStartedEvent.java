package com.google.android.libraries.navigation.internal.alertevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** An alert started playing. */
public final class AlertStartedEvent implements a_2 {
    public final long alertId;

    public AlertStartedEvent(long alertId) {
        this.alertId = alertId;
    }
}
