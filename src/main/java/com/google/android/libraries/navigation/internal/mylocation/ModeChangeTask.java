/*
 * Carries a mode to the controller's executor. When run, it reads the map at that moment and calls
 * setAutoPanMode only if the map is non-null; otherwise the mode is dropped.
 */
package com.google.android.libraries.navigation.internal.mylocation;

/**
 * Applies an auto-pan mode once the map is available.
 */
final class ModeChangeTask
        implements Runnable {
    final MyLocationControllerDelegateImpl delegate;
    final com.google.android.libraries.navigation.internal.pu.AutoPanMode mode;

    public ModeChangeTask(MyLocationControllerDelegateImpl delegate, com.google.android.libraries.navigation.internal.pu.AutoPanMode mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        MyLocationController controller = delegate.controller;
        if (controller.map == null) {
            return;
        }
        controller.setAutoPanMode(mode);
    }
}
