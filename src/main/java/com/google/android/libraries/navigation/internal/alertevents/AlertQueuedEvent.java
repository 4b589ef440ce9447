package com.google.android.libraries.navigation.internal.alertevents;

import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.it.BusEvent;

/** An alert was queued to be spoken, with its text. */
public final class AlertQueuedEvent implements BusEvent {
    public final Alert alert;
    public final String description;

    public AlertQueuedEvent(Alert alert, String description) {
        this.alert = alert;
        this.description = description;
    }
}
