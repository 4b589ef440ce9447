package com.google.android.libraries.navigation.internal.nk;

import android.os.Trace;

/** Begins platform trace sections. */
public final class PlatformTrace {
    /** Counter names; none are defined. */
    public static final String[] a = new String[0];

    private PlatformTrace() {
    }

    public static PlatformTraceSection beginSection(String name) {
        Trace.beginSection(name);
        return new PlatformTraceSection();
    }

    /** A section named by {@code name} followed by {@code arg}. */
    public static PlatformTraceSection beginSection(String name, Object arg) {
        return beginSection(name + arg);
    }
}
