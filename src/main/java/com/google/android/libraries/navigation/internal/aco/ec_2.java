package com.google.android.libraries.navigation.internal.aco;

/** How a route problem is displayed: its display kind c (see {@link fd_2}). */
public final class ec_2 {
    public static final ec_2 a = new ec_2();

    public int c;
}
