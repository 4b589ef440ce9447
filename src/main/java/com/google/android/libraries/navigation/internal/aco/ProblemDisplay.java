package com.google.android.libraries.navigation.internal.aco;

/** How a route problem is displayed: its display kind c (see {@link DisplayKinds}). */
public final class ProblemDisplay {
    public static final ProblemDisplay a = new ProblemDisplay();

    public int c;
}
