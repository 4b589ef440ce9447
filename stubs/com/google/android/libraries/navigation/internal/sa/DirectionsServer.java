package com.google.android.libraries.navigation.internal.sa;

import com.google.android.libraries.navigation.internal.adh.RouteOptions;
import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.bs.Waypoint;
import com.google.android.libraries.navigation.internal.yc.ImmutableListBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the directions server that route requests go to. It answers with the route from the
 * origin through the waypoints in the order given; it has no road data or traffic, so the options
 * and the traffic flag change nothing. A request without a waypoint fails as the server would.
 */
public class DirectionsServer {
    public Route route(Waypoint origin, List<?> waypoints, RouteOptions options, boolean traffic) throws IOException {
        if (waypoints.isEmpty()) {
            throw new IOException("No waypoint to route to");
        }
        ImmutableListBuilder<Object> route = new ImmutableListBuilder<>().add(origin);
        waypoints.forEach(route::add);
        return new Route(route.build());
    }
}
