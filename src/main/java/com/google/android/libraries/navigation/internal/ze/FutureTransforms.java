package com.google.android.libraries.navigation.internal.ze;

import com.google.android.libraries.navigation.internal.ya.ValueFunction;

import java.util.concurrent.Executor;

/** Chaining of futures. */
public final class FutureTransforms {
    private FutureTransforms() {
    }

    /**
     * A future of the future that {@code function} makes of {@code input}'s value, run on
     * {@code executor}; a failure of either step fails it.
     */
    public static SettableFuture transformAsync(SettableFuture input, AsyncFunction function, Executor executor) {
        SettableFuture output = new SettableFuture();
        Futures.addCallback(input, new FutureCallback() {
            @Override
            public void onFailure(Throwable failure) {
                output.setException(failure);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    Futures.addCallback(function.apply(result), completing(output), Runnable::run);
                } catch (Exception e) {
                    output.setException(e);
                }
            }
        }, executor);
        return output;
    }

    /** A future of {@code function} applied to {@code input}'s value on {@code executor}. */
    public static SettableFuture transform(SettableFuture input, ValueFunction function, Executor executor) {
        return transformAsync(input, value -> Futures.immediateFuture(function.a(value)), executor);
    }

    private static FutureCallback completing(SettableFuture output) {
        return new FutureCallback() {
            @Override
            public void onFailure(Throwable failure) {
                output.setException(failure);
            }

            @Override
            public void onSuccess(Object result) {
                output.set(result);
            }
        };
    }
}
