package com.google.android.libraries.navigation.internal.ze;

import java.util.concurrent.Executor;

/** Runs each task at once on the caller's thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
