package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.navigation.internal.aef.ko;
import java.util.List;

/** The data of a route shown on the map: the route, its path segments and traffic polylines, and whether it is the current route (d) or an alternative (e). */
public final class av {
    private final bd_2 route;
    private final bg segments;
    private final List<ko> traffic;
    private final boolean current;

    public av(bd_2 route, bg segments, List<ko> traffic, boolean current) {
        this.route = route;
        this.segments = segments;
        this.traffic = traffic;
        this.current = current;
    }

    public bd_2 a() {
        return route;
    }

    public bg b() {
        return segments;
    }

    public List<ko> c() {
        return traffic;
    }

    public boolean d() {
        return current;
    }

    public boolean e() {
        return !current;
    }
}
