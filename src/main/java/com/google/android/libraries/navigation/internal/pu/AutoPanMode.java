package com.google.android.libraries.navigation.internal.pu;

/** How the camera follows the current location. */
public enum AutoPanMode {
    OFF,
    TRACKING,
    COMPASS
}
