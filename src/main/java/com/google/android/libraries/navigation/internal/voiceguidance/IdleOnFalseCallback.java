/*
 * Follows the recent-alert check built by PlaybackStateMapper: when it yields false, playback is
 * reset to IDLE through the controller's sequential executor; failures are only logged.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.logging.ErrorLog;
import com.google.android.libraries.navigation.internal.playback.PlaybackState;

final class IdleOnFalseCallback implements com.google.android.libraries.navigation.internal.ze.FutureCallback {
    final PlaybackStateMapper mapper;

    public IdleOnFalseCallback(PlaybackStateMapper playbackStateMapper) {
        this.mapper = playbackStateMapper;
    }

    @Override // com.google.android.libraries.navigation.internal.ze.FutureCallback
    public final void onFailure(Throwable th) {
        ErrorLog.log("VoiceGuidance-error", '\u054d');
    }

    @Override // com.google.android.libraries.navigation.internal.ze.FutureCallback
    public final void onSuccess(Object obj) {
        // False here means the last alert time is a minute or more old, so the non-idle playback
        // state is treated as stale.
        if (!((Boolean) obj).booleanValue()) {
            this.mapper.guidance.setPlaybackState(PlaybackState.IDLE);
        }
    }
}
