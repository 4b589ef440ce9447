package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.ze.SettableFuture;

import java.util.concurrent.Callable;

/** TRUE when a start may apply its level: playback isn't busy, or it is busy with the response. */
final class StartConditionCallable implements Callable {
    final SettableFuture busy;
    final SettableFuture responding;

    StartConditionCallable(SettableFuture busy, SettableFuture responding) {
        this.busy = busy;
        this.responding = responding;
    }

    @Override
    public Object call() throws Exception {
        return !(Boolean) busy.get() || (Boolean) responding.get();
    }
}
