package com.google.android.libraries.navigation.internal.io;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A named dispatch thread: its tasks run one at a time on it, and f() checks that the caller runs on it. */
public final class ap implements Executor {
    public static final ap LOCATION_DISPATCHER = new ap("LocationDispatcher");

    private final String name;
    private final ScheduledExecutorService executor;
    private volatile Thread thread;

    private ap(String name) {
        this.name = name;
        this.executor = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread t = new Thread(task, name);
            t.setDaemon(true);
            thread = t;
            return t;
        });
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Throws IllegalStateException unless the caller runs on this thread. */
    public void f() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the " + name + " thread: " + Thread.currentThread().getName());
        }
    }
}
