package com.google.android.libraries.navigation.internal.aco;

/** A route problem: title b, location c, display d and details e. */
public final class RouteProblem {
    public static final RouteProblem a = new RouteProblem();

    public String b = "";
    public ProblemLocation c;
    public ProblemDisplay d;
    public ProblemDetails e;
}
