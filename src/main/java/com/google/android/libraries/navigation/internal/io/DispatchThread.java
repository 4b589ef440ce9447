package com.google.android.libraries.navigation.internal.io;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The kinds of thread that parts of the program must run on. Tasks given to one run one at a time
 * on a thread of its own, named with its name.
 */
public enum DispatchThread implements Executor {
    /** The UI thread: tasks go to the main looper. */
    a("main") {
        @Override
        public void execute(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }

        @Override
        public void checkCurrentThread() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not on the UI thread: " + Thread.currentThread().getName());
            }
        }
    },
    /** The guidance session's background threads. */
    q("guidance"),
    /** The location pipeline's thread. */
    LOCATION_DISPATCHER("LocationDispatcher");

    private final String threadName;
    private ScheduledExecutorService executor;

    DispatchThread(String threadName) {
        this.threadName = threadName;
    }

    private synchronized ScheduledExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, threadName);
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    @Override
    public void execute(Runnable task) {
        executor().execute(task);
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        return executor().schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Throws unless the caller runs on a thread of this kind: one whose name starts with its name. */
    public void checkCurrentThread() {
        String current = Thread.currentThread().getName();
        if (!current.startsWith(threadName)) {
            throw new IllegalStateException("On thread " + current + ", not on " + threadName);
        }
    }
}
