package com.google.android.libraries.navigation.internal.aef;

/** A traffic polyline of a route: its kind {@code d} (a {@link TrafficPolylineKind} number). */
public final class TrafficPolyline {
    public int d;
}
