/*
 * Turns a playback state into a future Boolean telling whether non-idle playback is still current.
 * Null or IDLE yields false at once; any other state reads the last alert time on the sequential
 * executor and compares it with ALERT_TIMEOUT_MS on the background executor.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.playback.PlaybackState;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;
import com.google.android.libraries.navigation.internal.ze.FutureTransforms;
import com.google.android.libraries.navigation.internal.ze.AsyncFunction;

final class PlaybackStateMapper implements AsyncFunction {
    final VoiceGuidanceController guidance;

    public PlaybackStateMapper(VoiceGuidanceController voiceGuidanceController) {
        this.guidance = voiceGuidanceController;
    }

    @Override // com.google.android.libraries.navigation.internal.ze.AsyncFunction
    public final SettableFuture apply(Object obj) {
        SettableFuture result;
        PlaybackState playbackState = (PlaybackState) obj;
        if (playbackState != null) {
            if (playbackState != PlaybackState.IDLE) {
                result = FutureTransforms.transform(Futures.submit(new AlertTimeCallable(this.guidance), this.guidance.sequentialExecutor), new RecentAlertCheck(this), this.guidance.backgroundExecutor);
                // The callback watches the same future that is returned, so a stale state is reset
                // to IDLE while the caller still receives false.
                Futures.addCallback(result, new IdleOnFalseCallback(this), this.guidance.backgroundExecutor);
                return result;
            }
        }
        result = Futures.immediateFuture(Boolean.FALSE);
        return result;
    }
}
