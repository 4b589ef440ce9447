package com.google.android.libraries.navigation.internal.preferences;

/** The keys of the navigation preferences. */
public enum PreferenceKey {
    PLAY_ALERT_DURING_CALL
}
