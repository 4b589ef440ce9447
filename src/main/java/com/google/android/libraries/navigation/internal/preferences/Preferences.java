package com.google.android.libraries.navigation.internal.preferences;

import android.content.SharedPreferences;

/** The navigation preferences, kept in shared preferences under the keys' names. */
public final class Preferences {
    private final SharedPreferences store;

    public Preferences(SharedPreferences store) {
        this.store = store;
    }

    public boolean getBoolean(PreferenceKey key, boolean defaultValue) {
        return store.getBoolean(key.name(), defaultValue);
    }
}
