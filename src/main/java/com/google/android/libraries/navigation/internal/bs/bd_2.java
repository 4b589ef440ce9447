package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.navigation.internal.yc.er;

/** A route: its waypoints ({@link cg}) in order, the first being where it starts. */
public record bd_2(er F) {
    /** How many waypoints the route has. */
    public int n() {
        return F.size();
    }
}
