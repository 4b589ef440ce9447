package com.google.android.libraries.navigation.internal.ze;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Future helpers. */
public final class ax {
    private ax() {
    }

    /** A future that is already done with {@code value}. */
    public static bh g(Object value) {
        bh future = new bh();
        future.set(value);
        return future;
    }

    /** Tells {@code callback} on {@code executor} how {@code future} ended. */
    public static void m(bh future, as callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.a(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.a(e);
                return;
            }
            callback.b(value);
        }, executor);
    }

    /** A future of {@code task}'s result, run on {@code executor}; what it throws fails the future. */
    public static bh i(Callable task, Executor executor) {
        bh future = new bh();
        executor.execute(() -> complete(future, task));
        return future;
    }

    /** Waits for all of {@code futures} before a combining task runs. */
    public static Combiner b(bh... futures) {
        return new Combiner(futures);
    }

    private static void complete(bh future, Callable task) {
        try {
            future.set(task.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }

    /** Futures to wait for. */
    public static final class Combiner {
        private final bh[] futures;

        Combiner(bh[] futures) {
            this.futures = futures;
        }

        /** A future of {@code task}, run on {@code executor} once every future has succeeded; a failure fails it. */
        public bh a(Callable task, Executor executor) {
            bh output = new bh();
            AtomicInteger left = new AtomicInteger(futures.length);
            for (bh future : futures) {
                m(future, new as() {
                    @Override
                    public void a(Throwable failure) {
                        output.setException(failure);
                    }

                    @Override
                    public void b(Object result) {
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
