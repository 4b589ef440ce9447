package com.google.android.libraries.navigation.internal.ze;

/** Turns a future's value into another future. */
public interface AsyncFunction {
    SettableFuture apply(Object input) throws Exception;
}
