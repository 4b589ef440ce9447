package com.google.android.libraries.navigation.internal.state;

/** The voice settings that voice guidance is built with. */
public final class VoiceSettings {
}
