package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.ze.bh;

import java.util.concurrent.Callable;

/** TRUE when an alert is blocked: playback is busy with something other than the response. */
final class DecisionInputsCallable implements Callable {
    final bh busy;
    final bh responding;

    DecisionInputsCallable(bh busy, bh responding) {
        this.busy = busy;
        this.responding = responding;
    }

    @Override
    public Object call() throws Exception {
        return (Boolean) busy.get() && !(Boolean) responding.get();
    }
}
