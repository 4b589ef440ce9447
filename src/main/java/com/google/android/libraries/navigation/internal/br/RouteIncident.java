package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.aco.Incident;
import com.google.android.libraries.navigation.internal.yc.ImmutableSet;
import com.google.android.libraries.navigation.internal.zp.DurationMessage;

/** An incident on a route: the incident, its delay, its path segment, route ids and whether the route is the current one. */
public final class RouteIncident {
    public final Incident incident;
    public final DurationMessage delay;
    public final Polyline segment;
    public final ImmutableSet routeIds;
    public final boolean currentRoute;

    public RouteIncident(Incident incident, DurationMessage delay, Polyline segment, ImmutableSet routeIds, boolean currentRoute) {
        this.incident = incident;
        this.delay = delay;
        this.segment = segment;
        this.routeIds = routeIds;
        this.currentRoute = currentRoute;
    }
}
