/*
 * Drives the controller's routeState from route selections: state 2 reaching the default route
 * becomes 3, state 4 reaching pendingRoute becomes 1, and any other selection during 2 or 3 drops
 * back to 1 and reports focus lost.
 */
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
        // The default route is matched by identity, the pending route by its id.
        if (controller.routeState == 2 && route == MediaRouter.getGlobalRouter().defaultRoute) {
            controller.routeState = 3;
            controller.volumeController.restoreVolume();
        } else if (controller.routeState == 4 && controller.pendingRoute != null && route.id.equals(controller.pendingRoute.id)) {
            controller.routeState = 1;
            controller.pendingRoute = null;
            controller.volumeController.guidance.abandonAudioFocus();
        } else if (controller.routeState == 2 || controller.routeState == 3) {
            // Unmatched selections in states 1 and 4 fall through untouched.
            controller.routeState = 1;
            controller.pendingRoute = null;
            controller.volumeController.onFocusLost();
        }
    }
}
