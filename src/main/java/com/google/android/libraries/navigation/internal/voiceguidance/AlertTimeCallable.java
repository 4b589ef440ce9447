/*
 * Returns the controller's lastUpdateTime, boxed, when called, so the read happens on the executor
 * that runs it; NavigationEventHandler writes that field.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import java.util.concurrent.Callable;

/** Reads the time of the last guidance update. */
final class AlertTimeCallable implements Callable {
    final VoiceGuidanceController guidance;

    AlertTimeCallable(VoiceGuidanceController guidance) {
        this.guidance = guidance;
    }

    @Override
    public Object call() {
        return guidance.lastUpdateTime;
    }
}
