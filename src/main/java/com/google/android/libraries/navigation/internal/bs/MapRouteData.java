package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.navigation.internal.aef.TrafficPolyline;
import java.util.List;

/** The data of a route shown on the map: the route, its path segments and traffic polylines, and whether it is the current route (d) or an alternative (e). */
public final class MapRouteData {
    private final Route route;
    private final PathSegments segments;
    private final List<TrafficPolyline> traffic;
    private final boolean current;

    public MapRouteData(Route route, PathSegments segments, List<TrafficPolyline> traffic, boolean current) {
        this.route = route;
        this.segments = segments;
        this.traffic = traffic;
        this.current = current;
    }

    public Route a() {
        return route;
    }

    public PathSegments b() {
        return segments;
    }

    public List<TrafficPolyline> c() {
        return traffic;
    }

    public boolean d() {
        return current;
    }

    public boolean e() {
        return !current;
    }
}
