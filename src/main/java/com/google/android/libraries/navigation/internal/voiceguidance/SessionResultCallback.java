/*
 * Posts the VolumeLevelEvent produced by SessionCallable to the controller's event bus; a null
 * result, meaning no level is set, posts nothing.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.volume.VolumeLevelEvent;

final class SessionResultCallback implements com.google.android.libraries.navigation.internal.ze.FutureCallback {
    final VoiceGuidanceController guidance;

    public SessionResultCallback(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    /**
     * Failures are dropped without logging, unlike the other callbacks in this package.
     */
    @Override // com.google.android.libraries.navigation.internal.ze.FutureCallback
    public final void onFailure(Throwable th) {
    }

    @Override // com.google.android.libraries.navigation.internal.ze.FutureCallback
    public final void onSuccess(Object obj) {
        VolumeLevelEvent event = (VolumeLevelEvent) obj;
        if (event != null) {
            this.guidance.dispatcher.post(event);
        }
    }
}
