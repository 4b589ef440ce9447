package com.google.android.libraries.navigation.internal.nk;

import android.os.Trace;

/** Begins platform trace sections. */
public final class e_2 {
    /** Counter names; none are defined. */
    public static final String[] a = new String[0];

    private e_2() {
    }

    public static d_2 b(String name) {
        Trace.beginSection(name);
        return new d_2();
    }

    /** A section named by {@code name} followed by {@code arg}. */
    public static d_2 c(String name, Object arg) {
        return b(name + arg);
    }
}
