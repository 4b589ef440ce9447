package com.google.android.libraries.navigation.internal.oc;

import com.google.android.libraries.navigation.internal.cs.u_2;

/** The directions overlay over a set of route keys. */
public final class DirectionsOverlay {
    public final u_2 a;

    private DirectionsOverlay(u_2 routes) {
        this.a = routes;
    }

    public static DirectionsOverlay c(u_2 routes) {
        return new DirectionsOverlay(routes);
    }
}
