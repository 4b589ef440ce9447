package com.google.android.libraries.geo.navcore.decoration.impl;

/** A route decoration: its kind (1 or 2) and the value of that kind. */
public final class RouteDecoration {
    public final int kind;
    public final Object value;

    public RouteDecoration(int b, Object c) {
        this.kind = b;
        this.value = c;
    }
}
