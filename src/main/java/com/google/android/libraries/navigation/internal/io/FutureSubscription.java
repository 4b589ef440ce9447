package com.google.android.libraries.navigation.internal.io;

import com.google.android.libraries.navigation.internal.ze.SettableFuture;
import java.util.concurrent.Executor;

/** A subscription of a listener to a future value: the listener is told the value once it is there. */
public final class FutureSubscription {
    public final SettableFuture source;

    private FutureSubscription(SettableFuture source) {
        this.source = source;
    }

    public static FutureSubscription subscribe(SettableFuture source, ValueListener listener, Executor executor) {
        source.addListener(() -> {
            try {
                listener.onValue(source.get());
            } catch (Exception failed) {
                // A value that failed or was cancelled tells the listener nothing.
            }
        }, executor);
        return new FutureSubscription(source);
    }
}
