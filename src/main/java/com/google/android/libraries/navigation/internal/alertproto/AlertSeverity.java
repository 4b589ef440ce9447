package com.google.android.libraries.navigation.internal.alertproto;

/** The severity of an alert, with its number in the tracer's messages. */
public final class AlertSeverity {
    public final int number;

    public AlertSeverity(int number) {
        this.number = number;
    }
}
