package com.google.android.libraries.navigation.internal.voiceguidance;

import i1.a0_2;
import i1.b0_2;

import java.util.concurrent.Callable;

/**
 * Produces the AudioStatus for AlertDecider: the default route's volume paired with route
 * readiness.
 */
public final class DefaultRouteStateCallable implements Callable {
    public final VoiceGuidanceController guidance;

    public DefaultRouteStateCallable(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ((RemoteAudioRouteController) guidance.routeController).router.getClass();
        b0_2.a();
        a0_2 defaultRoute = b0_2.b().p;
        if (defaultRoute != null) {
            int volume = defaultRoute.o;
            boolean routeReady = guidance.routeController.isRouteReady();
            // Argument order is (volume, ready).
            return new AudioStatus(volume, routeReady);
        }
        // A router without a default route fails the future instead of yielding a status.
        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
    }
}
