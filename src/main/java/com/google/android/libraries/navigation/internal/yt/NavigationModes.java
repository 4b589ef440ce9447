package com.google.android.libraries.navigation.internal.yt;

/** Navigation mode numbers (1-based): guidance b, preview c. */
public final class NavigationModes {
    private NavigationModes() {
    }

    public static final int b = 1;
    public static final int c = 2;
}
