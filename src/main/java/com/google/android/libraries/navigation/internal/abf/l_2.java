package com.google.android.libraries.navigation.internal.abf;

/** A route decoration value (kind 1); a is the default. */
public final class l_2 {
    public static final l_2 a = new l_2();
}
