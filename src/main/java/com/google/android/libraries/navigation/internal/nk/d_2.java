package com.google.android.libraries.navigation.internal.nk;

import android.os.Trace;

/** An open trace section; closing it ends the section. */
public final class d_2 implements AutoCloseable {
    @Override
    public void close() {
        Trace.endSection();
    }
}
