package com.google.android.libraries.navigation.internal.aco;

/** Where a route problem lies: its path segment id c. */
public final class bm {
    public static final bm a = new bm();

    public int c;
}
