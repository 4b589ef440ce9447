package com.google.android.libraries.navigation.internal.aco;

/** A route problem's descriptor: its description c. */
public final class ProblemDescriptor {
    public static final ProblemDescriptor a = new ProblemDescriptor();

    public String c = "";
}
