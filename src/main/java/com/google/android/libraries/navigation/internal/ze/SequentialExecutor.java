/*
 * Runs tasks one after another on the wrapped executor: execute queues each task and, only when no
 * drain is under way, hands one drain to that executor. The drain then runs queued tasks in
 * arrival order until the queue is empty. The queue and the running flag are shared and guarded by
 * this instance's lock.
 */
package com.google.android.libraries.navigation.internal.ze;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Runs its tasks one at a time, in the order they came, on the executor it is given. */
public final class SequentialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            // A drain already under way will reach this task, so starting a second one would let
            // two tasks run at once.
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (this) {
                task = queue.poll();
                if (task == null) {
                    // Cleared under the same lock that execute checks, so a task added after this
                    // empty poll starts a fresh drain instead of being stranded.
                    running = false;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                // A failing task is logged and the loop goes on to the next one.
                Logger.getLogger(SequentialExecutor.class.getName()).log(Level.SEVERE, "A sequential task failed", e);
            }
        }
    }
}
