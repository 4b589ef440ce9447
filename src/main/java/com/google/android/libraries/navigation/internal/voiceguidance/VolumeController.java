package com.google.android.libraries.navigation.internal.voiceguidance;

import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicInteger;

final class VolumeController {
    final VoiceGuidanceController guidance;

    public VolumeController(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    /**
     * Applies any pending volume delta to STREAM_MUSIC, clamped to 0..max. For example, volume 5,
     * delta +3 and max 7 give 7; delta -8 gives 0.
     */
    public final void restoreVolume() {
        VoiceGuidanceController voiceGuidanceController = this.guidance;
        if (voiceGuidanceController.pendingVolumeDelta.get() != 0) {
            VoiceGuidanceController voiceGuidanceController2 = this.guidance;
            AudioManager audioManager = voiceGuidanceController2.audioManager;
            AtomicInteger atomicInteger = voiceGuidanceController2.pendingVolumeDelta;
            int streamVolume = audioManager.getStreamVolume(3);
            int delta = atomicInteger.get();
            int streamMaxVolume = this.guidance.audioManager.getStreamMaxVolume(3);
            int min = Math.min(Math.max(streamVolume + delta, 0), streamMaxVolume);
            // Flag 1 is FLAG_SHOW_UI. The delta is cleared afterwards so it is applied only once.
            this.guidance.audioManager.setStreamVolume(3, min, 1);
            this.guidance.pendingVolumeDelta.set(0);
        }
        VoiceGuidanceController voiceGuidanceController3 = this.guidance;
        // The state becomes READY even when no delta was pending.
        voiceGuidanceController3.setAlertState(AlertState.READY_TO_PLAY_ALERT);
        GuidanceListener listener = voiceGuidanceController3.callback;
        if (listener != null) {
            listener.onAlertReady();
        }
    }

    /**
     * Drops focus, which also sets NEVER_PLAY, then tells the listener the alert was cancelled.
     */
    public final void onFocusLost() {
        this.guidance.abandonAudioFocus();
        VoiceGuidanceController voiceGuidanceController = this.guidance;
        GuidanceListener listener = voiceGuidanceController.callback;
        if (listener != null) {
            listener.onAlertCancelled();
        }
    }
}
