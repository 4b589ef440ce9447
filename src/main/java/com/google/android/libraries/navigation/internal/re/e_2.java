package com.google.android.libraries.navigation.internal.re;

import com.google.android.libraries.navigation.internal.bs.bd_2;

/** The route state of a session: the route being followed. */
public final class e_2 {
    public final bd_2 d;

    public e_2(bd_2 route) {
        this.d = route;
    }
}
