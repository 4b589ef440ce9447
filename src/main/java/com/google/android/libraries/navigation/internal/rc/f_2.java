package com.google.android.libraries.navigation.internal.rc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** A value (the guidance state, or a plain value) and the listeners to tell, each on its executor, when it changes. */
public interface f_2<T> {
    /** Told a value. */
    interface Listener<T> extends e_2 {
        void a(T value);
    }

    T a();

    m_2 b();

    void c(e_2 listener, Executor executor);

    void d(e_2 listener);

    boolean e();

    /** A plain value: it tells its {@link Listener}s each new value. */
    final class Value<T> implements f_2<T> {
        private final Map<e_2, Executor> listeners = new ConcurrentHashMap<>();
        private volatile T value;

        public Value(T value) {
            this.value = value;
        }

        @Override
        public T a() {
            return value;
        }

        /** A plain value has no guidance mode. */
        @Override
        public m_2 b() {
            throw new UnsupportedOperationException("not a guidance state");
        }

        @Override
        public void c(e_2 listener, Executor executor) {
            listeners.put(listener, executor);
        }

        @Override
        public void d(e_2 listener) {
            listeners.remove(listener);
        }

        /** A plain value has no guidance mode. */
        @Override
        public boolean e() {
            throw new UnsupportedOperationException("not a guidance state");
        }

        @SuppressWarnings("unchecked")
        public void set(T newValue) {
            value = newValue;
            listeners.forEach((listener, executor) -> {
                if (listener instanceof Listener) {
                    executor.execute(() -> ((Listener<T>) listener).a(newValue));
                }
            });
        }
    }
}
