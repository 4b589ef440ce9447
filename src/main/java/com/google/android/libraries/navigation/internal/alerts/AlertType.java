package com.google.android.libraries.navigation.internal.alerts;

/** The kind of an alert, with its number in the tracer's messages. */
public final class AlertType {
    /** The code gives no number for it: 1 is chosen. */
    public static final AlertType DESTINATION = new AlertType(1);

    public final int number;

    public AlertType(int number) {
        this.number = number;
    }
}
