package com.google.android.libraries.navigation.internal.rc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** A value and the listeners to tell, each on its executor, when it changes. */
public final class f_2<T> {
    /** Told a value. */
    public interface Listener<T> {
        void a(T value);
    }

    private final Map<Listener<T>, Executor> listeners = new ConcurrentHashMap<>();
    private volatile T value;

    public f_2(T value) {
        this.value = value;
    }

    public T a() {
        return value;
    }

    public void c(Listener<T> listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public void d(Listener<T> listener) {
        listeners.remove(listener);
    }

    public void set(T newValue) {
        value = newValue;
        listeners.forEach((listener, executor) -> executor.execute(() -> listener.a(newValue)));
    }
}
