package com.google.android.libraries.navigation.internal.aco;

import com.google.android.libraries.navigation.internal.yc.ImmutableSet;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableSet;

/**
 * An incident along a route: presence bits b (0x20000: it may be shown as a callout), payload
 * case c with payload d (22: traffic {@link TrafficIncident}, 30: route problem {@link RouteProblem}), id e, problem
 * type g ({@link ProblemType}), incident type u ({@link IncidentType}) and the ids w of the routes it lies on.
 */
public final class Incident {
    public int b;
    public int c;
    public Object d;
    public String e = "";
    public int g;
    public int u;
    public ImmutableSet w = RegularImmutableSet.EMPTY;
}
