package com.google.android.libraries.navigation.internal.re;

import com.google.android.libraries.navigation.internal.bs.Route;

/** The route state of a session: the route being followed. */
public final class RouteState {
    public final Route d;

    public RouteState(Route route) {
        this.d = route;
    }
}
