package com.google.android.libraries.navigation.internal.rc;

/** Told each guidance status (1-4). */
public interface s_2 extends l_2 {
    void b(int status);
}
