package com.google.android.libraries.navigation.internal.oq;

/** A listener of camera changes. */
public interface p_2 {
    void aD(ac_2 event);
}
