package com.google.android.libraries.navigation;

/** The navigation view's switches. */
public final class NavigationView {
    private NavigationView() {
    }

    // Nothing in the program sets the switch; it is off.
    private static final Boolean enabled = Boolean.FALSE;

    public static Boolean a() {
        return enabled;
    }
}
