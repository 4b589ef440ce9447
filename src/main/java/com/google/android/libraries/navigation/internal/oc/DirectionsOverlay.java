package com.google.android.libraries.navigation.internal.oc;

import com.google.android.libraries.navigation.internal.cs.RouteKey;

/** The directions overlay over a set of route keys. */
public final class DirectionsOverlay {
    public final RouteKey a;

    private DirectionsOverlay(RouteKey routes) {
        this.a = routes;
    }

    public static DirectionsOverlay c(RouteKey routes) {
        return new DirectionsOverlay(routes);
    }
}
