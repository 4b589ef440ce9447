package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;

/** Decides whether voice alerts may play, and moves the audio to a route where they can. */
public interface VoiceAlertController {
    /** Ends an alert's playback route: false while the audio switches back to the saved route. */
    boolean stopPlaybackRoute();

    /** A future of the {@link AlertState} for a prompt of this type. */
    SettableFuture decideAlert(PromptType promptType);

    void start(int requestId);
}
