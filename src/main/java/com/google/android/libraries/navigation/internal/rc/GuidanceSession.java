package com.google.android.libraries.navigation.internal.rc;

import com.google.android.libraries.navigation.internal.bs.Waypoint;
import com.google.android.libraries.navigation.internal.di.NavigationStates;

/** Controls a guidance session. */
public interface GuidanceSession {
    /** Takes new navigation states. */
    void a(NavigationStates states);

    /** Drops a waypoint that the route reaches again and asks for a new route. */
    void b(Waypoint waypoint);

    /** Refreshes the route, waiting at most {@code timeoutMillis}. */
    void c(long timeoutMillis);
}
