package com.google.android.libraries.navigation.internal.io;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A kind of thread that parts of the program must run on: its tasks run one at a time on a thread of
 * its name, and f() checks that the caller runs on a thread of this kind (one whose name starts with it).
 */
public class ap implements Executor {
    /** The UI thread: Android's main looper. */
    public static final ap a = new ap("main") {
        @Override
        public void execute(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }

        @Override
        public void f() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not on the UI thread: " + Thread.currentThread().getName());
            }
        }
    };

    /** The guidance session's background threads. */
    public static final ap q = new ap("guidance");

    public static final ap LOCATION_DISPATCHER = new ap("LocationDispatcher");

    private final String name;
    private final ScheduledExecutorService executor;

    private ap(String name) {
        this.name = name;
        this.executor = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread t = new Thread(task, name);
            t.setDaemon(true);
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

    /** Throws IllegalStateException unless the caller runs on a thread of this kind. */
    public void f() {
        String current = Thread.currentThread().getName();
        if (!current.startsWith(name)) {
            throw new IllegalStateException("Not on the " + name + " thread: " + current);
        }
    }
}
