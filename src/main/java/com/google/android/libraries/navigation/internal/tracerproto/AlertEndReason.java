package com.google.android.libraries.navigation.internal.tracerproto;

/** Why an alert ended; the values are the reasons' positions plus one, none of them 0. */
public final class AlertEndReason {
    public static final int UNSPECIFIED = 1;
    public static final int COMPLETED = 2;
    public static final int DISMISSED = 3;
    public static final int INTERRUPTED = 4;
    public static final int REPLACED = 5;

    private AlertEndReason() {
    }
}
