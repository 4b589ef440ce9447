package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.ze.bh;

import java.util.concurrent.Callable;

/** TRUE when a start may apply its level: playback isn't busy, or it is busy with the response. */
final class StartConditionCallable implements Callable {
    final bh busy;
    final bh responding;

    StartConditionCallable(bh busy, bh responding) {
        this.busy = busy;
        this.responding = responding;
    }

    @Override
    public Object call() throws Exception {
        return !(Boolean) busy.get() || (Boolean) responding.get();
    }
}
