package com.google.android.libraries.navigation.internal.tracing;

import android.os.Trace;

/** An open trace section; closing it ends the section. */
public final class TraceSpan implements AutoCloseable {
    TraceSpan() {
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
