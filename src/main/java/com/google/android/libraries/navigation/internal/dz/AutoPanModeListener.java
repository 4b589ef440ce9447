package com.google.android.libraries.navigation.internal.dz;

/** Told when the auto-pan mode changed. */
public interface AutoPanModeListener {
    void a();
}
