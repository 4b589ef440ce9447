package com.google.android.libraries.navigation.internal.rc;

/** Told of each movement event. */
public interface r_2 extends l_2 {
    void a();
}
