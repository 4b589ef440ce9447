/*
 * Carries a playback state and, when run, stores it in the controller's playbackState field, so
 * whichever task runs last wins.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.playback.PlaybackState;

/** Writes the playback state on the sequential executor. */
final class PlaybackStateTask implements Runnable {
    final VoiceGuidanceController guidance;
    final PlaybackState state;

    PlaybackStateTask(VoiceGuidanceController guidance, PlaybackState state) {
        this.guidance = guidance;
        this.state = state;
    }

    @Override
    public void run() {
        guidance.playbackState = state;
    }
}
