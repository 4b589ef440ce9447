package com.google.android.libraries.navigation.internal.mylocation;

import java.util.concurrent.Executor;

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
            MyLocationController controller = this.controller;
            // This makes the request one-shot per start. stop() clears the flag together with
            // started.
            if (controller.initialZoomRequested) {
                return;
            }
            controller.initialZoomRequested = true;
            MyLocationController target = this.controller;
            // The flag is set even when not started, so later calls do nothing until stop() clears
            // it.
            if (!target.started) {
                return;
            }
            Executor executor = target.executor;
            // The map is checked again when the task runs on the executor.
            ProviderSetupRunnable provider = new ProviderSetupRunnable(this);
            executor.execute(provider);
        }
    }
}
