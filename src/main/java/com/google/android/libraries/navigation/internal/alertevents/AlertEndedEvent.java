package com.google.android.libraries.navigation.internal.alertevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** An alert ended; endReason is one-based: 1 completed, 2 dismissed, 3 interrupted, 4 replaced. */
public final class AlertEndedEvent implements BusEvent {
    public final int endReason;

    public AlertEndedEvent(int endReason) {
        this.endReason = endReason;
    }
}
