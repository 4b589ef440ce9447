package com.google.android.libraries.navigation.internal.ow;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renderer's frame scheduler: d() queues a task for the next frame, b() asks for
 * a frame, which runs the queued tasks on the main looper (no GL frame is drawn).
 */
public final class gn {
    private final List<Runnable> next = new ArrayList<>();
    private boolean requested;

    public synchronized void d(Runnable task) {
        if (!next.contains(task)) {
            next.add(task);
        }
    }

    public synchronized void b() {
        if (!requested) {
            requested = true;
            new Handler(Looper.getMainLooper()).post(this::frame);
        }
    }

    private void frame() {
        List<Runnable> tasks;
        synchronized (this) {
            requested = false;
            tasks = new ArrayList<>(next);
            next.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
