package com.google.android.libraries.navigation.internal.voiceguidance;

/**
 * Sets up a start request on the sequential executor: the change from the current level to the
 * requested one becomes the volume delta that the next route switch applies to the stream.
 */
final class StartTask implements Runnable {
    final VoiceGuidanceController guidance;
    final int requestId;

    StartTask(VoiceGuidanceController guidance, int requestId) {
        this.guidance = guidance;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        guidance.pendingVolumeDelta.set(requestId - guidance.currentLevel);
    }
}
