package com.google.android.libraries.navigation.internal.my;

/** A clock in milliseconds. */
public interface MillisClock {
    long a();
}
