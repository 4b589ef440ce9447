/*
 * Static helpers for the API 26 audio-focus calls: one starts an AudioFocusRequest builder for a
 * focus-gain value, the other gives up the focus that a request holds.
 */
package com.dexterous.flutterlocalnotifications;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** Audio-focus calls of API 26. */
public final class AudioFocusApi26 {
    private AudioFocusApi26() {
    }

    public static AudioFocusRequest.Builder i(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static int v(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}
