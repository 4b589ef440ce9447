/*
 * Builds a VolumeLevelEvent for the controller's currentLevel, or null when the level or its flags
 * are zero; run on the sequential executor so it reads fields after queued updates.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.volume.VolumeLevelEvent;

import java.util.concurrent.Callable;

final class SessionCallable implements Callable {
    final VoiceGuidanceController guidance;

    public SessionCallable(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int level = this.guidance.currentLevel;
        if (level != 0 && this.guidance.currentLevelFlags != 0) {
            return new VolumeLevelEvent(level);
        }
        return null;
    }
}
