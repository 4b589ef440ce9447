/*
 * Bus event carrying the new active route, set once by the constructor.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The active route changed. */
public final class RouteChangedEvent implements BusEvent {
    public final Route route;

    public RouteChangedEvent(Route route) {
        this.route = route;
    }
}
