package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.ec.MarkerState;

/** The marker on the map: it places the marker at the current fix on the next frame. */
public final class MyLocationMarkerView implements MarkerOwner {
    private final Triple provider;
    public MarkerUpdateRunnable runnable;
    private int takenVersion;

    public MyLocationMarkerView(Triple provider) {
        this.provider = provider;
    }

    /** Updates the marker on the next frame. */
    public void scheduleUpdate() {
        runnable.scheduler.d(runnable);
        runnable.scheduler.b();
    }

    @Override
    public void updateMarkerState(MarkerState state) {
        takenVersion = provider.version;
        state.hasFix = provider.getFix(state.position);
        state.heading = provider.getHeading();
    }

    /** Another frame is needed when a fix came in after this frame took the last one. */
    @Override
    public boolean shouldReschedule() {
        return provider.version != takenVersion;
    }
}
