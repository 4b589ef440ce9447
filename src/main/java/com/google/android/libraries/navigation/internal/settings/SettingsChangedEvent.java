package com.google.android.libraries.navigation.internal.settings;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A change of the settings. */
public final class SettingsChangedEvent implements a_2 {
}
