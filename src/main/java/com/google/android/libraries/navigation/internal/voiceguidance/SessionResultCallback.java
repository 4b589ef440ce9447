package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.volume.VolumeLevelEvent;

/**
 * Posts the event if there is one. Null results and failures are dropped without logging.
 */
final class SessionResultCallback implements com.google.android.libraries.navigation.internal.ze.as {
    final VoiceGuidanceController guidance;

    public SessionResultCallback(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // com.google.android.libraries.navigation.internal.ze.as
    public final void a(Throwable th) {
    }

    @Override // com.google.android.libraries.navigation.internal.ze.as
    public final void b(Object obj) {
        VolumeLevelEvent event = (VolumeLevelEvent) obj;
        if (event != null) {
            this.guidance.dispatcher.a(event);
        }
    }
}
