package com.google.android.libraries.navigation.internal.yr;

import com.google.android.libraries.navigation.internal.ya.ValueFunction;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Makes requests that run on an executor and end in a future. */
public final class RequestRunner {
    private Executor executor;

    public RequestRunner b(Executor executor) {
        this.executor = executor;
        return this;
    }

    /**
     * Runs {@code work} on the executor, again while {@code retry} allows, and completes the future
     * with what {@code onResult} makes of its value, or with the last failure.
     */
    public SettableFuture a(Callable<?> work, RetryPolicy retry, ValueFunction onResult) {
        SettableFuture future = new SettableFuture();
        executor.execute(() -> {
            for (int attempts = 1; !future.isDone(); attempts++) {
                try {
                    future.set(onResult.a(work.call()));
                } catch (Exception e) {
                    if (!retry.shouldRetry(attempts, e)) {
                        future.setException(e);
                    }
                }
            }
        });
        return future;
    }
}
