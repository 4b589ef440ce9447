/*
 * Reads the current volume level on the sequential executor through SessionCallable and, when that
 * yields an event, posts it through SessionResultCallback on the callback executor.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.ze.Futures;

public final class AlertChainTask implements Runnable {
    public final VoiceGuidanceController guidance;

    public AlertChainTask(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Futures.addCallback(Futures.submit(new SessionCallable(guidance), guidance.sequentialExecutor), new SessionResultCallback(guidance), guidance.callbackExecutor);
    }
}
