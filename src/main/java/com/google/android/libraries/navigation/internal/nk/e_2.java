package com.google.android.libraries.navigation.internal.nk;

import android.os.Trace;

/** Trace sections. */
public final class e_2 {
    private e_2() {
    }

    /** Begins a section named {@code name}. */
    public static d_2 b(String name) {
        Trace.beginSection(name);
        return new d_2();
    }
}
