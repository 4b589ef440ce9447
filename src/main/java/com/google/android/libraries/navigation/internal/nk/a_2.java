package com.google.android.libraries.navigation.internal.nk;

/** An open trace span or section; closing it ends it. */
public interface a_2 extends AutoCloseable {
    @Override
    void close();
}
