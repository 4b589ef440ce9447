package com.google.android.libraries.navigation.internal.aco;

/** Where a traffic incident lies: its path segment id c and the vertex d it starts at. */
public final class TrafficLocation {
    public static final TrafficLocation a = new TrafficLocation();

    public int c;
    public int d;
}
