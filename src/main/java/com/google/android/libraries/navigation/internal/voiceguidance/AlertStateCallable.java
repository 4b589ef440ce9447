/*
 * Returns the controller's alertState; submitted to the sequential executor so the read is ordered
 * after state updates queued before it.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import java.util.concurrent.Callable;

public final class AlertStateCallable implements Callable {
    public final VoiceGuidanceController guidance;

    public AlertStateCallable(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.guidance.alertState;
    }
}
