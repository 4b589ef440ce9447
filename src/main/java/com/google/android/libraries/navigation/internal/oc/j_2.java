package com.google.android.libraries.navigation.internal.oc;

import com.google.android.libraries.navigation.internal.cs.u_2;

/** The directions overlay over a set of route keys. */
public final class j_2 {
    public final u_2 a;

    private j_2(u_2 routes) {
        this.a = routes;
    }

    public static j_2 c(u_2 routes) {
        return new j_2(routes);
    }
}
