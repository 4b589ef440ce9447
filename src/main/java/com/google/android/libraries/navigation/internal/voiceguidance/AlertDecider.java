package com.google.android.libraries.navigation.internal.voiceguidance;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.libraries.navigation.internal.preferences.PreferenceKey;
import com.google.android.libraries.navigation.internal.prompt.PromptProperties;
import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;
import com.google.android.libraries.navigation.internal.ze.AsyncFunction;

import java.util.Objects;

/**
 * Turns an AudioStatus into an alert state, requesting audio focus along the way.
 */
public final class AlertDecider implements AsyncFunction {
    public final VoiceGuidanceController guidance;
    public final PromptType mode;

    public AlertDecider(VoiceGuidanceController voiceGuidanceController, PromptType promptType) {
        this.guidance = voiceGuidanceController;
        this.mode = promptType;
    }

    @Override // com.google.android.libraries.navigation.internal.ze.AsyncFunction
    public final SettableFuture apply(Object obj) {
        int focusGain = 4;
        AlertState alertState;
        AudioStatus audioStatus = (AudioStatus) obj;
        Objects.requireNonNull(audioStatus);
        VoiceGuidanceController voiceGuidanceController = this.guidance;
        if (audioStatus.focused) {
            // Zero volume makes the alert pointless only if no pending delta will raise it later
            // in restoreVolume.
            if (audioStatus.volume == 0 && voiceGuidanceController.pendingVolumeDelta.get() == 0) {
                AlertState neverPlay = AlertState.NEVER_PLAY_ALERT;
                voiceGuidanceController.setAlertState(neverPlay);
                return Futures.immediateFuture(neverPlay);
            }
            // 4 is AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE. Route selection is posted only once focus
            // is granted.
            if (voiceGuidanceController.requestAudioFocus(this.mode, 4)) {
                voiceGuidanceController.callbackExecutor.execute(new RouteSelectionTask(voiceGuidanceController.routeController));
                alertState = AlertState.WAIT_TO_PLAY_ALERT;
            } else {
                alertState = AlertState.NEVER_PLAY_ALERT;
            }
        } else {
            // Ducking prompts ask for AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK (3) so other audio keeps
            // playing quietly.
            if (true == ((PromptProperties) this.mode.properties).canDuck) {
                focusGain = 3;
            }
            if (voiceGuidanceController.requestAudioFocus(this.mode, focusGain)) {
                alertState = AlertState.READY_TO_PLAY_ALERT;
            } else {
                alertState = AlertState.NEVER_PLAY_ALERT;
            }
        }
        voiceGuidanceController.setAlertState(alertState);
        boolean inCall;
        // From API 31 the call state comes from the audio mode: 2 is MODE_IN_CALL and 3 is
        // MODE_IN_COMMUNICATION. Older releases ask TelephonyManager, where 0 is CALL_STATE_IDLE.
        if (Build.VERSION.SDK_INT < 31) {
            TelephonyManager telephonyManager = (TelephonyManager) voiceGuidanceController.application.getSystemService("phone");
            inCall = telephonyManager != null && telephonyManager.getCallState() != 0;
        } else {
            int audioMode = voiceGuidanceController.audioManager.getMode();
            inCall = audioMode == 2 || audioMode == 3;
        }
        // During a call the alert is reported ready at once only if the preference allows it.
        if (inCall && voiceGuidanceController.preferences.getBoolean(PreferenceKey.PLAY_ALERT_DURING_CALL, true)) {
            return Futures.immediateFuture(AlertState.READY_TO_PLAY_ALERT);
        }
        // Queued after the setAlertState task on the same executor, so it is read after that write
        // was submitted.
        return Futures.submit(new AlertStateCallable(voiceGuidanceController), voiceGuidanceController.sequentialExecutor);
    }
}
