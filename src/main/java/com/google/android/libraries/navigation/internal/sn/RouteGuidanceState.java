package com.google.android.libraries.navigation.internal.sn;

import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.di.NavigationStates;

/** The state of guidance along a route: the route and the latest navigation states. */
public record RouteGuidanceState(Route route, NavigationStates states) {
}
