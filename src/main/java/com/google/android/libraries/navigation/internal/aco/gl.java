package com.google.android.libraries.navigation.internal.aco;

/** Details of a route problem: its descriptor d. */
public final class gl {
    public static final gl a = new gl();

    public aj d;
}
