package com.google.android.libraries.navigation.internal.io;

import com.google.android.libraries.navigation.internal.rc.f_2;
import java.util.concurrent.Executor;

/** A subscription of a listener to a value: it is told the current value, then each new one. */
public final class u_2 {
    public final f_2 source;
    public final f_2.Listener<Object> listener;

    private u_2(f_2 source, f_2.Listener<Object> listener) {
        this.source = source;
        this.listener = listener;
    }

    public static u_2 a(f_2 source, q_2 listener, Executor executor) {
        f_2.Listener<Object> adapter = listener::a;
        source.c(adapter, executor);
        Object current = source.a();
        if (current != null) {
            executor.execute(() -> listener.a(current));
        }
        return new u_2(source, adapter);
    }
}
