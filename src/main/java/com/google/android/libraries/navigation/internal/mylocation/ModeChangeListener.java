/*
 * Guards the one-time request for the initial zoom under the controller's lock. If the controller
 * is started, the request posts a ProviderSetupRunnable to its executor.
 */
package com.google.android.libraries.navigation.internal.mylocation;

/**
 * On the first call after start, schedules the subscription of the zoom listener.
 */
final class ModeChangeListener
        implements com.google.android.libraries.navigation.internal.dz.AutoPanModeListener {
    final MyLocationController controller;

    public ModeChangeListener(MyLocationController controller) {
        this.controller = controller;
    }

    @Override
    public final void a() {
        synchronized (controller.lock) {
            if (controller.initialZoomRequested) {
                return;
            }
            // Set even when not started, so a call made before start is used up and posts nothing
            // until stop clears the flag.
            controller.initialZoomRequested = true;
            if (!controller.started) {
                return;
            }
            controller.executor.execute(new ProviderSetupRunnable(this));
        }
    }
}
