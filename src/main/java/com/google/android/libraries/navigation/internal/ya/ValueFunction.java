package com.google.android.libraries.navigation.internal.ya;

/** A function of one value. */
public interface ValueFunction {
    Object a(Object input);
}
