package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.ya.ListenerCall;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Listeners, each with the executor that it is called on. */
public final class ListenerSet {
    private final Map<Object, Executor> listeners = new ConcurrentHashMap<>();

    public void add(Object listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    /** Does {@code action} to each listener, on the listener's executor. */
    public void forEach(ListenerCall action) {
        listeners.forEach((listener, executor) -> executor.execute(() -> action.a(listener)));
    }
}
