package com.google.android.libraries.navigation.internal.inject;

/** Provides a value on request. */
public interface ValueProvider {
    Object provide();
}
