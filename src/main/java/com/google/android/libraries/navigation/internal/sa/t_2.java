package com.google.android.libraries.navigation.internal.sa;

import com.google.android.libraries.navigation.internal.ze.ax;
import com.google.android.libraries.navigation.internal.ze.bh;

/** Passes a re-route's new route on, once the request has ended. */
public final class t_2 implements com.google.android.libraries.navigation.internal.ze.t_2 {
    @Override
    public bh a(Object route) {
        return ax.g(route);
    }
}
