package com.google.android.libraries.navigation.internal.gk;

/** One group of the navigation settings. */
public final class SettingsGroup {
    /** Bicycle routes get decorations. */
    public boolean d;
    /** Walking routes get decorations. */
    public boolean e;
    /** Delays are labelled. */
    public boolean h;
    /** The unit system of delay labels. */
    public Object unit;
    /** Delay labels are shown. */
    public boolean showDelays;

    public Object f() {
        return unit;
    }

    public boolean g() {
        return showDelays;
    }
}
