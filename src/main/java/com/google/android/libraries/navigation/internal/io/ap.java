package com.google.android.libraries.navigation.internal.io;

/** The kinds of thread that parts of the program must run on. */
public enum ap {
    /** The guidance session's background threads. */
    q("guidance");

    private final String threadName;

    ap(String threadName) {
        this.threadName = threadName;
    }

    /** Throws unless the caller runs on a thread of this kind: one whose name starts with its name. */
    public void f() {
        String current = Thread.currentThread().getName();
        if (!current.startsWith(threadName)) {
            throw new IllegalStateException("On thread " + current + ", not on " + threadName);
        }
    }
}
