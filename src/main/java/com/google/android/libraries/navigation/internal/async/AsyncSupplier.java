package com.google.android.libraries.navigation.internal.async;

/** Supplies a value that may come later. */
public interface AsyncSupplier {
    AsyncResult get();
}
