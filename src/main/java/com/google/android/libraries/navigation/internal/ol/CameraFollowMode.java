package com.google.android.libraries.navigation.internal.ol;

/** What a camera position follows: the location alone, or the location and the heading. */
public enum CameraFollowMode {
    LOCATION_ONLY,
    LOCATION_AND_BEARING
}
