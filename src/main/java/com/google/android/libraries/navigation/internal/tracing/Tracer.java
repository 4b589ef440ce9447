package com.google.android.libraries.navigation.internal.tracing;

import android.os.Trace;

/** Opens trace sections on the system trace. */
public final class Tracer {
    private Tracer() {
    }

    public static TraceSpan beginSpan(String name, TracePermission permission) {
        Trace.beginSection(name);
        return new TraceSpan();
    }
}
