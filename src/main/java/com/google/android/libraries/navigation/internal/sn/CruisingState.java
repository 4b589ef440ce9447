package com.google.android.libraries.navigation.internal.sn;

import com.google.android.libraries.navigation.internal.di.NavigationStates;

/** The state of cruising without a route: the latest navigation states. */
public record CruisingState(NavigationStates states) {
}
