/*
 * Returns the controller's current alertState when called; it reads the field directly, so its
 * ordering depends on the executor that runs it.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import java.util.concurrent.Callable;

public final class AlertStateReader implements Callable {
    public final VoiceGuidanceController guidance;

    public AlertStateReader(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.guidance.alertState;
    }
}
