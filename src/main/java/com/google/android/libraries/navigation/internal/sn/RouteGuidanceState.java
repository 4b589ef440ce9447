package com.google.android.libraries.navigation.internal.sn;

import com.google.android.libraries.navigation.internal.bs.bd_2;
import com.google.android.libraries.navigation.internal.di.NavigationStates;

/** The state of guidance along a route: the route and the latest navigation states. */
public record RouteGuidanceState(bd_2 route, NavigationStates states) {
}
