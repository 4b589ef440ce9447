/*
 * Forwards execute and the lifecycle calls to a delegate, while AbstractExecutorService builds
 * submit and invokeAll on top of execute. The second constructor wraps a plain Executor in an
 * adapter whose only state is a shut flag, which execute checks before passing each task on,
 * throwing RejectedExecutionException once shutdown or shutdownNow has set it.
 */
package com.google.android.libraries.navigation.internal.ze;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/** An executor service that the guidance and voice parts share: it runs tasks on its delegate. */
public class DelegatingExecutorService extends AbstractExecutorService {
    private final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /** Runs tasks on {@code thread}, which it doesn't own (e.g. the UI thread): shutting down only stops taking tasks. */
    public DelegatingExecutorService(Executor thread) {
        this(new AbstractExecutorService() {
            // Volatile so a shutdown on one thread is seen by execute on another.
            private volatile boolean shut;

            @Override
            public void execute(Runnable task) {
                if (shut) {
                    throw new RejectedExecutionException();
                }
                // Tasks run wherever the wrapped executor runs them; nothing tracks them, so they
                // can't be cancelled or awaited.
                thread.execute(task);
            }

            @Override
            public void shutdown() {
                shut = true;
            }

            @Override
            public List<Runnable> shutdownNow() {
                shut = true;
                // Nothing is queued here, so there are no pending tasks to hand back.
                return Collections.emptyList();
            }

            @Override
            public boolean isShutdown() {
                return shut;
            }

            @Override
            public boolean isTerminated() {
                // Reports terminated as soon as shut, even while tasks passed on earlier still
                // run.
                return shut;
            }

            @Override
            public boolean awaitTermination(long timeout, TimeUnit unit) {
                // Returns at once without waiting; timeout and unit are ignored.
                return shut;
            }
        });
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
