package com.google.android.libraries.navigation.internal.aco;

/** A traffic incident's delay: seconds c, and f: the delay may be labelled. */
public final class IncidentDelay {
    public static final IncidentDelay a = new IncidentDelay();

    public long c;
    public boolean f;
}
