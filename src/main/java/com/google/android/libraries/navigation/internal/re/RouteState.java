package com.google.android.libraries.navigation.internal.re;

import com.google.android.libraries.navigation.internal.bs.bd_2;

/** The route state of a session: the route being followed. */
public final class RouteState {
    public final bd_2 d;

    public RouteState(bd_2 route) {
        this.d = route;
    }
}
