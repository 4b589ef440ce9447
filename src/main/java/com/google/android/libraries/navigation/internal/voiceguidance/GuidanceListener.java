package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.prompt.PromptType;

/** The client of voice guidance: its prompt and what it is told about the alert. */
public interface GuidanceListener {
    PromptType getPromptType();

    void onAlertReady();

    void onAlertCancelled();

    void onAudioFocusLost();
}
