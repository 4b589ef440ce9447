package com.google.android.libraries.navigation.internal.proto;

/** Tells whether a number is one of an enum's numbers. */
public interface IntVerifier {
    boolean isValid(int number);
}
