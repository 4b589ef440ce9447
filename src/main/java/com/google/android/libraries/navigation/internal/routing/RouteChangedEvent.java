package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.it.a_2;

/** The active route changed. */
public final class RouteChangedEvent implements a_2 {
    public final Route route;

    public RouteChangedEvent(Route route) {
        this.route = route;
    }
}
