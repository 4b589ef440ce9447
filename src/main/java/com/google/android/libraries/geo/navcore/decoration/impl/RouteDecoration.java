package com.google.android.libraries.geo.navcore.decoration.impl;

/** A route decoration: its kind b (1 or 2) and the value c of that kind. */
public final class RouteDecoration {
    public final int b;
    public final Object c;

    public RouteDecoration(int b, Object c) {
        this.b = b;
        this.c = c;
    }
}
