/*
 * Holds three SettingsGroup objects made along with the settings; each accessor returns the same
 * mutable group every time, so a change made through one caller is seen by all.
 */
package com.google.android.libraries.navigation.internal.gk;

/** The navigation settings: route decorations, delay units and labels. */
public final class NavigationSettings {
    public final SettingsGroup a = new SettingsGroup();
    public final SettingsGroup b = new SettingsGroup();
    public final SettingsGroup c = new SettingsGroup();

    public SettingsGroup routeDecorations() {
        return a;
    }

    public SettingsGroup delayUnits() {
        return b;
    }

    public SettingsGroup labels() {
        return c;
    }
}
