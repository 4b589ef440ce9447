package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.ze.SettableFuture;

import java.util.concurrent.Callable;

/** TRUE when an alert is blocked: playback is busy with something other than the response. */
final class DecisionInputsCallable implements Callable {
    final SettableFuture busy;
    final SettableFuture responding;

    DecisionInputsCallable(SettableFuture busy, SettableFuture responding) {
        this.busy = busy;
        this.responding = responding;
    }

    @Override
    public Object call() throws Exception {
        return (Boolean) busy.get() && !(Boolean) responding.get();
    }
}
