package com.google.android.libraries.navigation.internal.oc;

/** One route overlay (a traffic polyline or a stop segment) until {@link #b()} removes it. */
public final class RouteOverlay {
    public final Object a;
    public boolean c;

    public RouteOverlay(Object source) {
        this.a = source;
    }

    public void b() {
        c = true;
    }
}
