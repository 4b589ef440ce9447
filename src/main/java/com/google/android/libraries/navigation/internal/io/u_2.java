package com.google.android.libraries.navigation.internal.io;

import com.google.android.libraries.navigation.internal.ze.bh;
import java.util.concurrent.Executor;

/** A subscription of a listener to a future value: the listener is told the value once it is there. */
public final class u_2 {
    public final bh source;

    private u_2(bh source) {
        this.source = source;
    }

    public static u_2 a(bh source, q_2 listener, Executor executor) {
        source.addListener(() -> {
            try {
                listener.a(source.get());
            } catch (Exception failed) {
                // A value that failed or was cancelled tells the listener nothing.
            }
        }, executor);
        return new u_2(source);
    }
}
