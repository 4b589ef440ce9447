package com.google.android.libraries.navigation.internal.prompt;

/** The kinds of spoken prompt, each with its {@link PromptProperties}. */
public enum PromptType {
    GUIDANCE(new PromptProperties(true, 1)),
    RESPONSE(new PromptProperties(false, 2)),
    RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION(new PromptProperties(false, 2));

    public final Object properties;

    PromptType(PromptProperties properties) {
        this.properties = properties;
    }
}
