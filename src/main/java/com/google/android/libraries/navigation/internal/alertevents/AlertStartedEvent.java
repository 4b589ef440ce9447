/*
 * Bus event carrying the id of the alert that started playing.
 */
package com.google.android.libraries.navigation.internal.alertevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** An alert started playing. */
public final class AlertStartedEvent implements BusEvent {
    public final long alertId;

    public AlertStartedEvent(long alertId) {
        this.alertId = alertId;
    }
}
