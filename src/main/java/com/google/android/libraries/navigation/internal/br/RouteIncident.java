package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.aco.ej;
import com.google.android.libraries.navigation.internal.yc.fu;
import com.google.android.libraries.navigation.internal.zp.d_2;

/** An incident on a route: the incident, its delay, its path segment, route ids and whether the route is the current one. */
public final class RouteIncident {
    public final ej incident;
    public final d_2 delay;
    public final Polyline segment;
    public final fu routeIds;
    public final boolean currentRoute;

    public RouteIncident(ej incident, d_2 delay, Polyline segment, fu routeIds, boolean currentRoute) {
        this.incident = incident;
        this.delay = delay;
        this.segment = segment;
        this.routeIds = routeIds;
        this.currentRoute = currentRoute;
    }
}
