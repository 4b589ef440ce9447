package com.google.android.libraries.navigation.internal.voiceguidance;

import i1.RouterCallback;
import i1.a0_2;
import i1.b0_2;

/** Follows the route switches that the controller asked for; any other switch cancels the alert. */
final class RouteCallback implements RouterCallback {
    final RemoteAudioRouteController controller;

    RouteCallback(RemoteAudioRouteController controller) {
        this.controller = controller;
    }

    @Override
    public void onRouteSelected(a0_2 route, int reason) {
        RemoteAudioRouteController c = controller;
        if (c.routeState == 2 && route == b0_2.b().p) {
            c.routeState = 3;
            c.volumeController.restoreVolume();
        } else if (c.routeState == 4 && c.pendingRoute != null && route.c.equals(c.pendingRoute.c)) {
            c.routeState = 1;
            c.pendingRoute = null;
            c.volumeController.guidance.abandonAudioFocus();
        } else if (c.routeState == 2 || c.routeState == 3) {
            c.routeState = 1;
            c.pendingRoute = null;
            c.volumeController.onFocusLost();
        }
    }
}
