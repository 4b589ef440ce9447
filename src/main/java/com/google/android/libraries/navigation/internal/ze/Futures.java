package com.google.android.libraries.navigation.internal.ze;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Future helpers. */
public final class Futures {
    private Futures() {
    }

    /** A future that is already done with {@code value}. */
    public static SettableFuture immediateFuture(Object value) {
        SettableFuture future = new SettableFuture();
        future.set(value);
        return future;
    }

    /** Tells {@code callback} on {@code executor} how {@code future} ended. */
    public static void addCallback(SettableFuture future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A future of {@code task}'s result, run on {@code executor}; what it throws fails the future. */
    public static SettableFuture submit(Callable task, Executor executor) {
        SettableFuture future = new SettableFuture();
        executor.execute(() -> complete(future, task));
        return future;
    }

    /** Waits for all of {@code futures} before a combining task runs. */
    public static Combiner whenAllSucceed(SettableFuture... futures) {
        return new Combiner(futures);
    }

    private static void complete(SettableFuture future, Callable task) {
        try {
            future.set(task.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }

    /** Futures to wait for. */
    public static final class Combiner {
        private final SettableFuture[] futures;

        Combiner(SettableFuture[] futures) {
            this.futures = futures;
        }

        /** A future of {@code task}, run on {@code executor} once every future has succeeded; a failure fails it. */
        public SettableFuture call(Callable task, Executor executor) {
            SettableFuture output = new SettableFuture();
            AtomicInteger left = new AtomicInteger(futures.length);
            for (SettableFuture future : futures) {
                addCallback(future, new FutureCallback() {
                    @Override
                    public void onFailure(Throwable failure) {
                        output.setException(failure);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (left.decrementAndGet() == 0) {
                            executor.execute(() -> complete(output, task));
                        }
                    }
                }, Runnable::run);
            }
            return output;
        }
    }
}
