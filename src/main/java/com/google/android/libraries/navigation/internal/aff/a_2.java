package com.google.android.libraries.navigation.internal.aff;

/** Hands out a value on demand. */
public interface a_2 {
    Object a();
}
