package com.google.android.libraries.navigation.internal.rc;

/** A guidance state listener that is told each new state. */
public interface GuidanceStateUpdateListener extends GuidanceStateListener {
    void a(GuidanceState state);
}
