/*
 * Builds the AudioStatus that AlertDecider consumes: the global default route's volume paired with
 * whether the route controller reports the route ready.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import i1.MediaRouter;
import i1.RouteInfo;

import java.util.concurrent.Callable;

public final class DefaultRouteStateCallable implements Callable {
    public final VoiceGuidanceController guidance;

    public DefaultRouteStateCallable(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ((RemoteAudioRouteController) guidance.routeController).router.getClass();
        MediaRouter.checkCallingThread();
        RouteInfo defaultRoute = MediaRouter.getGlobalRouter().defaultRoute;
        if (defaultRoute != null) {
            int volume = defaultRoute.volume;
            boolean routeReady = guidance.routeController.isRouteReady();
            // Argument order is (volume, ready).
            return new AudioStatus(volume, routeReady);
        }
        // With no default route yet, the callable throws, which fails whatever future runs it.
        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
    }
}
