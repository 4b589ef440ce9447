package com.google.android.libraries.navigation.internal.aef;

/** A traffic polyline of a route: its kind {@code d} (a {@link kn} number). */
public final class ko {
    public int d;
}
