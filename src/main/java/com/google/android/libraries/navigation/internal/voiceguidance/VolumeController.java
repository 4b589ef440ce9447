/*
 * Finishes or cancels an alert for the controller: restoreVolume applies any pending volume change
 * and marks the alert ready, onFocusLost releases focus and cancels it; both notify the listener
 * when one is set.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import android.media.AudioManager;


final class VolumeController {
    final VoiceGuidanceController guidance;

    public VolumeController(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    public final void restoreVolume() {
        if (this.guidance.pendingVolumeDelta.get() != 0) {
            int streamVolume = this.guidance.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int delta = this.guidance.pendingVolumeDelta.get();
            int streamMaxVolume = this.guidance.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The new volume is clamped to 0..max: volume 3 with delta -5 and max 15 gives 0, and
            // volume 14 with delta 4 gives 15.
            int min = Math.min(Math.max(streamVolume + delta, 0), streamMaxVolume);
            this.guidance.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, min, AudioManager.FLAG_SHOW_UI);
            // The delta is cleared so the same change is not applied a second time.
            this.guidance.pendingVolumeDelta.set(0);
        }
        this.guidance.setAlertState(AlertState.READY_TO_PLAY_ALERT);
        GuidanceListener listener = this.guidance.callback;
        if (listener != null) {
            listener.onAlertReady();
        }
    }

    public final void onFocusLost() {
        this.guidance.abandonAudioFocus();
        GuidanceListener listener = this.guidance.callback;
        if (listener != null) {
            listener.onAlertCancelled();
        }
    }
}
