package com.google.android.libraries.navigation.internal.io;

/** A listener of a value. */
public interface q_2 {
    void a(Object value);
}
