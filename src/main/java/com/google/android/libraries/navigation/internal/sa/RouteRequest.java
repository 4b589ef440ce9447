/*
 * A callable that the request runner in GuidanceService.A runs: it asks the service's directions
 * server for a route from the old route's first waypoint through the given waypoints, with the
 * captured options and traffic flag.
 */
package com.google.android.libraries.navigation.internal.sa;

import com.google.android.libraries.navigation.internal.adh.RouteOptions;
import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.bs.Waypoint;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

import java.util.concurrent.Callable;

/** A route request: from where the route starts through the waypoints, to the directions server. */
public final class RouteRequest implements Callable<Route> {
    private final GuidanceService service;
    private final ImmutableList waypoints;
    private final Route route;
    private final RouteOptions options;
    /**
     * The traffic flag is read once, when A builds the request, so a later change does not affect
     * this request.
     */
    private final boolean traffic;

    public RouteRequest(GuidanceService service, ImmutableList waypoints, Route route, RouteOptions options, boolean traffic) {
        this.service = service;
        this.waypoints = waypoints;
        this.route = route;
        this.options = options;
        this.traffic = traffic;
    }

    @Override
    public Route call() throws Exception {
        // A passes the waypoints after the first one, so index 0 here is the start and is not
        // repeated; for example, [S, W1, W2] gives start S and waypoints [W1, W2].
        return service.server.route((Waypoint) route.F().get(0), waypoints, options, traffic);
    }
}
