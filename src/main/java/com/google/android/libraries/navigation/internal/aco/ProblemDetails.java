package com.google.android.libraries.navigation.internal.aco;

/** Details of a route problem: its descriptor d. */
public final class ProblemDetails {
    public static final ProblemDetails a = new ProblemDetails();

    public ProblemDescriptor d;
}
