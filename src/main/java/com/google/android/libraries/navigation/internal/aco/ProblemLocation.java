package com.google.android.libraries.navigation.internal.aco;

/** Where a route problem lies: its path segment id c. */
public final class ProblemLocation {
    public static final ProblemLocation a = new ProblemLocation();

    public int c;
}
