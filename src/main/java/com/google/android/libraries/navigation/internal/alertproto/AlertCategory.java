package com.google.android.libraries.navigation.internal.alertproto;

/** The category of an alert, with its number in the tracer's messages. */
public final class AlertCategory {
    public final int number;

    public AlertCategory(int number) {
        this.number = number;
    }
}
