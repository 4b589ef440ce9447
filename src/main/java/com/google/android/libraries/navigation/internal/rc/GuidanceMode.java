package com.google.android.libraries.navigation.internal.rc;

/** What guidance is doing. */
public enum GuidanceMode {
    OFF,
    GUIDING,
    CRUISING
}
