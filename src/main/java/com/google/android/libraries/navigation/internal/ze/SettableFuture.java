/*
 * A one-shot future whose three completers all go through complete. It records the outcome under
 * the instance's lock, wakes threads blocked in get, then dispatches the listeners that
 * addListener queued. Each listener is wrapped so it is handed to its own executor, whether it was
 * queued or added after completion.
 */
package com.google.android.libraries.navigation.internal.ze;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is completed once, by {@link #set}, {@link #setException} or {@link #cancel}, and
 * runs its listeners, each on its executor, when that happens.
 */
public class SettableFuture implements Future<Object> {
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Runs {@code listener} on {@code executor} once this future is done (at once if it is). */
    public final void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        // Run outside the lock because the future is already done, and the executor may run the
        // listener on this thread.
        task.run();
    }

    public final boolean set(Object result) {
        return complete(result, null, false);
    }

    public final boolean setException(Throwable t) {
        return complete(null, t, false);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, new CancellationException(), true);
    }

    private boolean complete(Object result, Throwable t, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this) {
            // Only the first completion counts; later set, setException or cancel calls return
            // false and change nothing.
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = t;
            cancelled = cancel;
            // Listeners are copied and cleared under the lock but dispatched after it is released,
            // so callers of isDone or get are not held up while listeners are handed to their
            // executors.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable task : toRun) {
            task.run();
        }
        return true;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return done;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so an early wakeup only shortens the rest of the wait: a 100
        // ms timeout woken after 40 ms waits about 60 ms more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            // cancel always stores a CancellationException as the failure, so this cast holds, and
            // it is thrown as is rather than wrapped.
            throw (CancellationException) failure;
        }
        if (failure != null) {
            // After setException(null), failure stays null, so get returns a null value as if
            // set(null) had been called.
            throw new ExecutionException(failure);
        }
        return value;
    }
}
