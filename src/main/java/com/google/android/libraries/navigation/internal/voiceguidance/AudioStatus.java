package com.google.android.libraries.navigation.internal.voiceguidance;

/**
 * Immutable pair for AlertDecider: the default route's volume and whether the route is ready.
 */
final class AudioStatus {
    final boolean routeReady;
    final int volume;

    public AudioStatus(int volume, boolean routeReady) {
        this.volume = volume;
        this.routeReady = routeReady;
    }
}
