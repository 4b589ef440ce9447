package com.google.android.libraries.navigation.internal.rc;

/** Told of each movement event. */
public interface MovementListener extends GuidanceEventListener {
    void a();
}
