/*
 * Location, heading and state queries go straight to the controller's locationProvider, and the
 * current mode comes from currentAutoPanMode. Each mode change is posted as a ModeChangeTask to
 * the controller's executor rather than applied on the calling thread. disableAutoPan and stop
 * both post OFF. stop also clears the started and initialZoomRequested flags under the lock.
 */
package com.google.android.libraries.navigation.internal.mylocation;

final class MyLocationControllerDelegateImpl
        implements MyLocationControllerDelegate {
    final MyLocationController controller;

    public MyLocationControllerDelegateImpl(MyLocationController controller) {
        this.controller = controller;
    }

    @Override
    public final void disableAutoPan(boolean paused) {
        // With paused false, nothing is saved, and any mode saved earlier stays in place.
        if (paused) {
            synchronized (controller.lock) {
                AutoPanController autoPan = controller.autoPanController;
                if (autoPan != null) {
                    // Read under the lock. A null AutoPanController, a disabled one, or a mode of
                    // OFF leaves the saved mode unchanged.
                    com.google.android.libraries.navigation.internal.pu.AutoPanMode mode = controller.autoPanMode;
                    // Remember the mode so the camera can snap back to it later.
                    if (autoPan.enabled && mode != com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF) {
                        autoPan.autoPanMode = mode;
                    }
                }
            }
        }

        // OFF is posted in both branches, after any save, so the mode saved is the one active
        // before this call.
        this.postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF);
    }

    @Override
    public final void stop() {
        // Posted before the flags are cleared. The task runs later on the executor, so it may run
        // after the flags change.
        postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF);
        synchronized (this.controller.lock) {
            controller.started = false;
            // Clearing this lets ModeChangeListener request the initial zoom again after the next
            // start.
            controller.initialZoomRequested = false;
        }
    }

    @Override
    public final void startTracking() {
        this.postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING);
    }

    @Override
    public final float getHeading() {
        return controller.locationProvider.getHeading();
    }

    @Override
    public final boolean getLocation(com.google.android.libraries.geo.mapcore.api.model.Point3 point) {
        return controller.locationProvider.getFix(point);
    }

    @Override
    public final int getLocationState() {
        return controller.locationProvider.getLocationState();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.pu.AutoPanMode getAutoPanMode() {
        return controller.currentAutoPanMode();
    }

    /**
     * The map is checked only when the task runs, not when it is posted.
     */
    private final void postMode(com.google.android.libraries.navigation.internal.pu.AutoPanMode mode) {
        controller.executor.execute(new ModeChangeTask(this, mode));
    }

}
