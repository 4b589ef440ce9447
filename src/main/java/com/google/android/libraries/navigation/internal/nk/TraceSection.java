package com.google.android.libraries.navigation.internal.nk;

/** An open trace span or section; closing it ends it. */
public interface TraceSection extends AutoCloseable {
    @Override
    void close();
}
