package com.google.android.libraries.navigation.internal.rc;

/** A guidance state listener that is told each new state. */
public interface d_2 extends e_2 {
    void a(b_2 state);
}
