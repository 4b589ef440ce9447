package com.google.android.libraries.navigation.internal.aff;

/** Hands out a value on demand. */
public interface ValueSource {
    Object a();
}
