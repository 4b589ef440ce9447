/*
 * Applied to a finished route request's result: it stores the route as the service's new route
 * state, tells the holder's consumer if one is set, and returns the route unchanged for later
 * stages.
 */
package com.google.android.libraries.navigation.internal.sa;

import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.re.RouteState;
import com.google.android.libraries.navigation.internal.ya.ValueFunction;

/** Makes the route that a request brought back the service's route. */
public final class RouteAdopter implements ValueFunction {
    private final GuidanceService service;

    public RouteAdopter(GuidanceService service) {
        this.service = service;
    }

    @Override
    public Object a(Object route) {
        // The state is stored before the consumer runs, so the consumer already sees the new
        // route.
        service.F.c = new RouteState((Route) route);
        if (service.F.b != null) {
            service.F.b.accept(service.F.c);
        }
        return route;
    }
}
