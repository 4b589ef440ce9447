package com.google.android.libraries.navigation.internal.abf;

/** A route decoration value (kind 2); a is the default. */
public final class j_2 {
    public static final j_2 a = new j_2();
}
