package com.google.android.libraries.navigation.internal.nk;

import tracing.Tracer;

/** An open platform trace section, ended on close. */
public final class PlatformTraceSection implements TraceSection {
    @Override
    public void close() {
        Tracer.endSection();
    }
}
