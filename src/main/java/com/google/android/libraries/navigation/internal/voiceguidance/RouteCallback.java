package com.google.android.libraries.navigation.internal.voiceguidance;

import i1.MediaRouter;
import i1.RouteInfo;
import i1.RouterCallback;

/** Follows the route switches that the controller asked for; any other switch cancels the alert. */
final class RouteCallback implements RouterCallback {
    final RemoteAudioRouteController controller;

    RouteCallback(RemoteAudioRouteController controller) {
        this.controller = controller;
    }

    @Override
    public void onRouteSelected(RouteInfo route, int reason) {
        RemoteAudioRouteController c = controller;
        if (c.routeState == 2 && route == MediaRouter.getGlobalRouter().defaultRoute) {
            c.routeState = 3;
            c.volumeController.restoreVolume();
        } else if (c.routeState == 4 && c.pendingRoute != null && route.id.equals(c.pendingRoute.id)) {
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
