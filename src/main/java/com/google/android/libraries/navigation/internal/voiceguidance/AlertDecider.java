/*
 * Decides whether a voice alert may play from an AudioStatus describing the default route. It
 * requests audio focus, queues the resulting AlertState on the controller, and returns a future of
 * the state to report. When the route is ready, granted focus also schedules RouteSelectionTask
 * and leaves the alert waiting; otherwise granted focus makes it ready. Refused focus always gives
 * never-play.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.libraries.navigation.internal.preferences.PreferenceKey;
import com.google.android.libraries.navigation.internal.prompt.PromptProperties;
import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;
import com.google.android.libraries.navigation.internal.ze.AsyncFunction;

import java.util.Objects;

public final class AlertDecider implements AsyncFunction {
    public final VoiceGuidanceController guidance;
    public final PromptType promptType;

    public AlertDecider(VoiceGuidanceController voiceGuidanceController, PromptType promptType) {
        this.guidance = voiceGuidanceController;
        this.promptType = promptType;
    }

    @Override // com.google.android.libraries.navigation.internal.ze.AsyncFunction
    public final SettableFuture apply(Object obj) {
        int focusGain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE;
        AlertState alertState;
        AudioStatus audioStatus = (AudioStatus) obj;
        Objects.requireNonNull(audioStatus);
        if (audioStatus.routeReady) {
            // A muted route with no pending volume change could not be heard, so focus is not
            // requested and the answer is never-play at once.
            if (audioStatus.volume == 0 && guidance.pendingVolumeDelta.get() == 0) {
                guidance.setAlertState(AlertState.NEVER_PLAY_ALERT);
                return Futures.immediateFuture(AlertState.NEVER_PLAY_ALERT);
            }
            // With a ready route, granted exclusive focus leaves the alert waiting while
            // RouteSelectionTask handles route selection on the callback executor.
            if (guidance.requestAudioFocus(this.promptType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)) {
                guidance.callbackExecutor.execute(new RouteSelectionTask(guidance.routeController));
                alertState = AlertState.WAIT_TO_PLAY_ALERT;
            } else {
                alertState = AlertState.NEVER_PLAY_ALERT;
            }
        } else {
            // Prompts whose properties allow ducking ask for may-duck focus so other audio can
            // keep playing more quietly; other prompts keep exclusive focus.
            if (((PromptProperties) this.promptType.properties).canDuck) {
                focusGain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
            }
            if (guidance.requestAudioFocus(this.promptType, focusGain)) {
                alertState = AlertState.READY_TO_PLAY_ALERT;
            } else {
                alertState = AlertState.NEVER_PLAY_ALERT;
            }
        }
        guidance.setAlertState(alertState);
        boolean inCall;
        // Before Android 12 the call state comes from TelephonyManager, and a missing service
        // counts as no call; from Android 12 on it is read from the audio mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            TelephonyManager telephonyManager = (TelephonyManager) guidance.application.getSystemService(Context.TELEPHONY_SERVICE);
            inCall = telephonyManager != null && telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } else {
            int audioMode = guidance.audioManager.getMode();
            inCall = audioMode == AudioManager.MODE_IN_CALL || audioMode == AudioManager.MODE_IN_COMMUNICATION;
        }
        // During a call the alert is reported ready at once only if the preference allows it.
        if (inCall && guidance.preferences.getBoolean(PreferenceKey.PLAY_ALERT_DURING_CALL, true)) {
            return Futures.immediateFuture(AlertState.READY_TO_PLAY_ALERT);
        }
        // Submitting the read to the sequential executor orders it after the AlertStateTask that
        // setAlertState queued above.
        return Futures.submit(new AlertStateCallable(guidance), guidance.sequentialExecutor);
    }
}
