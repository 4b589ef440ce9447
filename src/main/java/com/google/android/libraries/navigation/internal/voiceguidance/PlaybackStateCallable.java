/*
 * Returns the controller's playbackState; run on the sequential executor so the read is ordered
 * after PlaybackStateTask updates queued before it.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import java.util.concurrent.Callable;

final class PlaybackStateCallable implements Callable {
    final VoiceGuidanceController guidance;

    public PlaybackStateCallable(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.guidance.playbackState;
    }
}
