package com.google.android.libraries.navigation.internal.mylocation;

import java.util.concurrent.Executor;

final class MyLocationControllerDelegateImpl
        implements MyLocationControllerDelegate {
    final MyLocationController controller;

    public MyLocationControllerDelegateImpl(MyLocationController controller) {
        this.controller = controller;
    }

    @Override
    public final void disableAutoPan(boolean paused) {
        // paused only decides whether the current mode is remembered. Auto-pan is switched to OFF
        // either way.
        if (paused) {
            Object lock = this.controller.lock;
            synchronized (lock) {
                MyLocationController controller = this.controller;
                AutoPanController autoPan = controller.autoPanController;
                if (autoPan != null) {
                    com.google.android.libraries.navigation.internal.pu.AutoPanMode target = controller.autoPanMode;
                    // Remember the mode so the camera can snap back to it later.
                    if (autoPan.enabled && target != com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF) {
                        autoPan.autoPanMode = target;
                    }
                }
            }
        }

        this.postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF);
    }

    @Override
    public final void stop() {
        // OFF is only queued here. The task runs later on the executor, possibly after started is
        // already false.
        postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF);
        synchronized (this.controller.lock) {
            MyLocationController controller2 = this.controller;
            controller2.started = false;
            // Clearing this flag lets the next start request the initial zoom again.
            controller2.initialZoomRequested = false;
        }
    }

    @Override
    public final void startTracking() {
        this.postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING);
    }

    @Override
    public final float getHeading() {
        return controller.locationProvider.a();
    }

    @Override
    public final boolean getLocation(com.google.android.libraries.geo.mapcore.api.model.Point3 point) {
        return controller.locationProvider.t(point);
    }

    @Override
    public final int getLocationState() {
        return controller.locationProvider.u();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.pu.AutoPanMode getAutoPanMode() {
        return controller.currentAutoPanMode();
    }

    /**
     * Mode changes are applied asynchronously on the executor, and callers return before the mode
     * changes.
     */
    private final void postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode mode) {
        ModeChangeTask modeChange = new ModeChangeTask(this, mode);
        Executor executor = controller.executor;
        executor.execute(modeChange);
    }

}
