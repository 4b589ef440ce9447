/*
 * Receives the combined start condition and, when it is true, applies volume level requestId with
 * flags 1 through the controller; failures are only logged.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.logging.ErrorLog;

final class ConditionCallback implements com.google.android.libraries.navigation.internal.ze.FutureCallback {
    final VoiceGuidanceController guidance;
    final int requestId;

    public ConditionCallback(VoiceGuidanceController voiceGuidanceController, int requestId) {
        this.requestId = requestId;
        this.guidance = voiceGuidanceController;
    }

    @Override // com.google.android.libraries.navigation.internal.ze.FutureCallback
    public final void onFailure(Throwable th) {
        ErrorLog.log("VoiceGuidance-error", '\u054c');
    }

    @Override // com.google.android.libraries.navigation.internal.ze.FutureCallback
    public final void onSuccess(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // applyVolume does nothing when requestId already equals currentLevel, so a repeated
            // start with the same id queues no second VolumeLevelTask.
            this.guidance.applyVolume(this.requestId, 1);
        }
    }
}
