package com.google.android.libraries.navigation.internal.nk;

import tracing.Tracer;

/** An open platform trace section, ended on close. */
public final class d_2 implements a_2 {
    @Override
    public void close() {
        Tracer.endSection();
    }
}
