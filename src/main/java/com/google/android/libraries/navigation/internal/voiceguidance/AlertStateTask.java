/*
 * When run, stores the state given at construction into the controller's alertState field, so the
 * write happens on whichever executor runs this task.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

/** Writes the alert state on the sequential executor. */
final class AlertStateTask implements Runnable {
    final VoiceGuidanceController guidance;
    final AlertState state;

    AlertStateTask(VoiceGuidanceController guidance, AlertState state) {
        this.guidance = guidance;
        this.state = state;
    }

    @Override
    public void run() {
        guidance.alertState = state;
    }
}
