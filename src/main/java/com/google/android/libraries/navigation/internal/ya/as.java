package com.google.android.libraries.navigation.internal.ya;

/** A predicate. */
public interface as {
    boolean a(Object value);
}
