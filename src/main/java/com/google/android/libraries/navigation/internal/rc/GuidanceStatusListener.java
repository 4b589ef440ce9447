package com.google.android.libraries.navigation.internal.rc;

/** Told each guidance status (1-4). */
public interface GuidanceStatusListener extends GuidanceEventListener {
    void b(int status);
}
