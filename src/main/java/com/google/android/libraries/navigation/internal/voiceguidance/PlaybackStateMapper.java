package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.playback.PlaybackState;
import com.google.android.libraries.navigation.internal.ze.ax;
import com.google.android.libraries.navigation.internal.ze.bh;
import com.google.android.libraries.navigation.internal.ze.j_2;
import com.google.android.libraries.navigation.internal.ze.t_2;

/**
 * Answers whether a non-idle playback is still backed by a recent alert.
 */
final class PlaybackStateMapper implements t_2 {
    final VoiceGuidanceController guidance;

    public PlaybackStateMapper(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // com.google.android.libraries.navigation.internal.ze.t_2
    public final bh a(Object obj) {
        bh result;
        PlaybackState playbackState = (PlaybackState) obj;
        // A null or IDLE state yields FALSE at once, without reading the alert time.
        if (playbackState != null) {
            if (playbackState != PlaybackState.IDLE) {
                result = j_2.h(ax.i(new AlertTimeCallable(this.guidance), this.guidance.sequentialExecutor), new RecentAlertCheck(this), this.guidance.backgroundExecutor);
                // The same future is returned. The IDLE reset is a side effect attached to it and
                // does not change its value.
                ax.m(result, new IdleOnFalseCallback(this), this.guidance.backgroundExecutor);
                return result;
            }
        }
        result = ax.g(Boolean.FALSE);
        return result;
    }
}
