package com.google.android.libraries.navigation.internal.aco;

/** A traffic incident's delay: seconds c, and f: the delay may be labelled. */
public final class ez {
    public static final ez a = new ez();

    public long c;
    public boolean f;
}
