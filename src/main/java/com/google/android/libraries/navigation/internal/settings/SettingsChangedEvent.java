package com.google.android.libraries.navigation.internal.settings;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A change of the settings. */
public final class SettingsChangedEvent implements BusEvent {
}
