/*
 * Gives true only when playback is PROCESSING and the prompt is one of the two RESPONSE types; any
 * other state gives false.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.playback.PlaybackState;
import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.ya.ValueFunction;

final class ResponseStateFilter implements ValueFunction {
    final PromptType promptType;

    public ResponseStateFilter(PromptType promptType) {
        this.promptType = promptType;
    }

    @Override // com.google.android.libraries.navigation.internal.ya.ValueFunction
    public final Object a(Object obj) {
        if (((PlaybackState) obj) == PlaybackState.PROCESSING) {
            // A null promptType, passed when no listener is set, matches neither constant and also
            // yields false.
            if (promptType == PromptType.RESPONSE || promptType == PromptType.RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
