package com.google.android.libraries.navigation.internal.voiceguidance;

/** Publishes a newly applied volume level through the alert chain. */
final class VolumeLevelTask implements Runnable {
    final VoiceGuidanceController guidance;
    final int level;
    final int flags;

    VolumeLevelTask(VoiceGuidanceController guidance, int level, int flags) {
        this.guidance = guidance;
        this.level = level;
        this.flags = flags;
    }

    @Override
    public void run() {
        new AlertChainTask(guidance).run();
    }
}
