package com.google.android.libraries.navigation.internal.sa;

import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;

/** Passes a re-route's new route on, once the request has ended. */
public final class ImmediateRoute implements com.google.android.libraries.navigation.internal.ze.AsyncFunction {
    @Override
    public SettableFuture apply(Object route) {
        return Futures.immediateFuture(route);
    }
}
