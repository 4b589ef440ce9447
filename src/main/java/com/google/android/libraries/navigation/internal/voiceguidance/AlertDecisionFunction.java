/*
 * Decides an alert's state from whether it is blocked. A true input gives an already-completed
 * future of NEVER_PLAY_ALERT. Otherwise a DefaultRouteStateCallable reads the default route's
 * state on the controller's callback executor, and that result goes to an AlertDecider run on the
 * background executor, whose future is returned.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;
import com.google.android.libraries.navigation.internal.ze.FutureTransforms;
import com.google.android.libraries.navigation.internal.ze.AsyncFunction;

/**
 * A blocked alert never plays; otherwise the default route's state, read on the UI thread, goes to
 * the AlertDecider.
 */
final class AlertDecisionFunction implements AsyncFunction {
    final VoiceGuidanceController guidance;
    final PromptType promptType;

    AlertDecisionFunction(VoiceGuidanceController guidance, PromptType promptType) {
        this.guidance = guidance;
        this.promptType = promptType;
    }

    @Override
    public SettableFuture apply(Object blocked) {
        // The input is unboxed as a Boolean, so anything else fails here.
        if ((Boolean) blocked) {
            return Futures.immediateFuture(AlertState.NEVER_PLAY_ALERT);
        }
        return FutureTransforms.transformAsync(Futures.submit(new DefaultRouteStateCallable(guidance), guidance.callbackExecutor),
                new AlertDecider(guidance, promptType), guidance.backgroundExecutor);
    }
}
