package com.google.android.libraries.navigation.internal.gk;

/** The navigation settings: route decorations (z), delay units (u) and labels (H). */
public final class NavigationSettings {
    public final SettingsGroup a = new SettingsGroup();
    public final SettingsGroup b = new SettingsGroup();
    public final SettingsGroup c = new SettingsGroup();

    public SettingsGroup z() {
        return a;
    }

    public SettingsGroup u() {
        return b;
    }

    public SettingsGroup H() {
        return c;
    }
}
