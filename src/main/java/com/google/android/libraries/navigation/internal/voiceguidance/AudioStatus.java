package com.google.android.libraries.navigation.internal.voiceguidance;

/**
 * Immutable pair for AlertDecider. focused carries the route-ready flag.
 */
final class AudioStatus {
    final boolean focused;
    final int volume;

    public AudioStatus(int volume, boolean focused) {
        this.volume = volume;
        this.focused = focused;
    }
}
