package com.google.android.libraries.navigation.internal.aco;

/** How a traffic incident is displayed: its display kind c (see {@link DisplayKinds}). */
public final class TrafficDisplay {
    public static final TrafficDisplay a = new TrafficDisplay();

    public int c;
}
