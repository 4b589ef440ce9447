package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.aco.Incident;
import com.google.android.libraries.navigation.internal.yc.ImmutableSet;
import com.google.android.libraries.navigation.internal.zp.DurationMessage;

/** An incident on a route: the incident, its delay, its path segment, route ids and whether the route is the current one. */
public final class ar {
    public final Incident a;
    public final DurationMessage b;
    public final Polyline c;
    public final ImmutableSet d;
    public final boolean e;

    public ar(Incident incident, DurationMessage delay, Polyline segment, ImmutableSet routeIds, boolean currentRoute) {
        this.a = incident;
        this.b = delay;
        this.c = segment;
        this.d = routeIds;
        this.e = currentRoute;
    }
}
