package com.google.android.libraries.navigation.internal.ze;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Future helpers. */
public final class ax {
    private ax() {
    }

    /** A future that is already done with {@code value}. */
    public static bh g(Object value) {
        bh future = new bh();
        future.set(value);
        return future;
    }

    /** Tells {@code callback} on {@code executor} how {@code future} ended. */
    public static void m(bh future, as callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.a(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.a(e);
                return;
            }
            callback.b(value);
        }, executor);
    }
}
