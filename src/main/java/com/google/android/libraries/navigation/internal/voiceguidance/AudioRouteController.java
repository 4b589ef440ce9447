package com.google.android.libraries.navigation.internal.voiceguidance;

/** Controls the audio route that alerts play on. */
public interface AudioRouteController {
    /** Whether the audio must first be switched to the phone's default route. */
    boolean isRouteReady();
}
