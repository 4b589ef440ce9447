package com.google.android.libraries.navigation.internal.voiceguidance;

/** Whether an alert may be played. */
public enum AlertState {
    NEVER_PLAY_ALERT,
    WAIT_TO_PLAY_ALERT,
    READY_TO_PLAY_ALERT
}
