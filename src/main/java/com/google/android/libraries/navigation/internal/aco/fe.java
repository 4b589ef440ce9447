package com.google.android.libraries.navigation.internal.aco;

/** How a traffic incident is displayed: its display kind c (see {@link fd_2}). */
public final class fe {
    public static final fe a = new fe();

    public int c;
}
