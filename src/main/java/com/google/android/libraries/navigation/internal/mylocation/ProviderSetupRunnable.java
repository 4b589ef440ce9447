/*
 * Runs on the controller's executor. With a map present, it subscribes a new ZoomListener to the
 * map's n with a direct executor and stores the handle. With no map it does nothing, and since
 * initialZoomRequested stays set, nothing new is posted until stop clears it.
 */
package com.google.android.libraries.navigation.internal.mylocation;

/**
 * Subscribes a {@link ZoomListener} to the map once the map is available.
 */
public final class ProviderSetupRunnable
        implements Runnable {
    public final ModeChangeListener owner;

    public ProviderSetupRunnable(ModeChangeListener owner) {
        this.owner = owner;
    }

    public final void run() {
        MyLocationController controller = owner.controller;
        com.google.android.libraries.navigation.internal.no.MapModel map = controller.map;
        if (map == null) {
            return;
        }
        ZoomListener listener = new ZoomListener(owner);
        // Any earlier handle in controller.subscription is overwritten.
        controller.subscription = com.google.android.libraries.navigation.internal.io.FutureSubscription.subscribe(map.n,
                listener, com.google.android.libraries.navigation.internal.ze.DirectExecutor.INSTANCE);
    }
}
