package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.ze.ax;
import com.google.android.libraries.navigation.internal.ze.bh;
import com.google.android.libraries.navigation.internal.ze.j_2;
import com.google.android.libraries.navigation.internal.ze.t_2;

/**
 * A blocked alert never plays; otherwise the default route's state, read on the UI thread, goes to
 * the AlertDecider.
 */
final class AlertDecisionFunction implements t_2 {
    final VoiceGuidanceController guidance;
    final PromptType promptType;

    AlertDecisionFunction(VoiceGuidanceController guidance, PromptType promptType) {
        this.guidance = guidance;
        this.promptType = promptType;
    }

    @Override
    public bh a(Object blocked) {
        if ((Boolean) blocked) {
            return ax.g(AlertState.NEVER_PLAY_ALERT);
        }
        return j_2.i(ax.i(new DefaultRouteStateCallable(guidance), guidance.callbackExecutor),
                new AlertDecider(guidance, promptType), guidance.backgroundExecutor);
    }
}
