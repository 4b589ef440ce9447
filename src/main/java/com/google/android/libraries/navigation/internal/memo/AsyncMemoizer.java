package com.google.android.libraries.navigation.internal.memo;

import com.google.android.libraries.navigation.internal.async.AsyncSupplier;

import java.util.concurrent.Executor;

/** Keeps an async supplier and the executor that it is to run on. */
public final class AsyncMemoizer {
    private final AsyncSupplier supplier;
    private final Executor executor;

    public AsyncMemoizer(AsyncSupplier supplier, Executor executor) {
        this.supplier = supplier;
        this.executor = executor;
    }
}
