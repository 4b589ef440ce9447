package com.google.android.libraries.navigation.internal.io;

/** A listener of a value. */
public interface ValueListener {
    void onValue(Object value);
}
