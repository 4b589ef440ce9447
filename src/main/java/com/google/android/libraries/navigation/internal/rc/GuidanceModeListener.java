package com.google.android.libraries.navigation.internal.rc;

/** A guidance state listener that is told each change of mode. */
public interface GuidanceModeListener extends GuidanceStateListener {
    void i(GuidanceMode previous, GuidanceMode current);
}
