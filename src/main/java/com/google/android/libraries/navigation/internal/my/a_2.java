package com.google.android.libraries.navigation.internal.my;

/** A clock in milliseconds. */
public interface a_2 {
    long a();
}
