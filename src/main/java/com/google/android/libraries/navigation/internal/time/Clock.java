package com.google.android.libraries.navigation.internal.time;

/** A source of the current time in milliseconds. */
public interface Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long currentTimeMillis();
}
