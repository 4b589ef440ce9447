package com.google.android.libraries.navigation.internal.ya;

/** A function of one value. */
public interface aa_2 {
    Object a(Object input);
}
