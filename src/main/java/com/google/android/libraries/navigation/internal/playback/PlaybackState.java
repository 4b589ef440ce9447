package com.google.android.libraries.navigation.internal.playback;

/** Whether prompts are being played. */
public enum PlaybackState {
    IDLE,
    PROCESSING
}
