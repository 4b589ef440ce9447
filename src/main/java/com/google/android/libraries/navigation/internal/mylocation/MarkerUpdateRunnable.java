/*
 * Refreshes one MarkerState per run. The owner writes into it, and the state's f() and e(camera)
 * checks set its p flag. Only when both checks hold is the state passed, with the camera, to the
 * current callback. If the owner's shouldReschedule returns true, the runnable then passes itself
 * to the scheduler's d and calls b. run and setCallback are synchronized on the instance, so a
 * callback swap never lands in the middle of a run.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import android.os.Trace;

import com.google.android.libraries.navigation.internal.nk.PlatformTraceSection;
import com.google.android.libraries.navigation.internal.ow.FrameScheduler;
import com.google.android.libraries.navigation.internal.ya.Preconditions;

/**
 * Updates the my-location marker state and hands it to the current sink; reschedules itself while needed.
 */
public final class MarkerUpdateRunnable implements Runnable {
    private final com.google.android.libraries.navigation.internal.ec.MarkerState markerState;
    private final MarkerOwner owner;
    public final FrameScheduler scheduler;
    /**
     * Must be set before the first run, or checkNotNull throws.
     */
    public com.google.android.libraries.navigation.internal.oj.Camera camera;
    /**
     * May be null; visible states are then computed but not handed on.
     */
    private com.google.android.libraries.navigation.internal.ea.MarkerStateConsumer callback;

    public final synchronized void run() {
        // Read once, so the null check, the visibility test and the callback all see the same
        // camera.
        com.google.android.libraries.navigation.internal.oj.Camera camera = this.camera;
        Preconditions.checkNotNull(camera);
        PlatformTraceSection trace = com.google.android.libraries.navigation.internal.nk.PlatformTrace.beginSection("MyLocationMarkerUpdateRunnable.run");
        try {
            this.owner.updateMarkerState(this.markerState);
            // The && short-circuits, so e(camera) is not called when f() is false.
            boolean visible = this.markerState.f() && this.markerState.e(camera);
            if (visible) {
                this.markerState.p = true;
                com.google.android.libraries.navigation.internal.ea.MarkerStateConsumer callback = this.callback;
                if (callback != null) {
                    callback.c(this.markerState, camera);
                }
            } else {
                this.markerState.p = false;
            }
            // This is evaluated after the callback, so the owner sees the state as already
            // delivered.
            if (this.owner.shouldReschedule()) {
                this.scheduler.d(this);
                this.scheduler.b();
            }
        } catch (Throwable t) {
            // On failure the trace section is ended before rethrowing. An error from ending it is
            // attached as suppressed, so the original throwable is the one that propagates.
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
            }
            throw t;
        }
        // The section is ended only when beginSection returned one, matching the catch branch.
        if (trace != null) {
            Trace.endSection();
        }
    }

    /**
     * Builds a fresh MarkerState of its own. owner and scheduler must be non-null; callback may be
     * null until setCallback.
     */
    public MarkerUpdateRunnable(com.google.android.libraries.navigation.internal.ea.MarkerStateConsumer callback, MarkerOwner owner,
                         FrameScheduler scheduler) {
        this.markerState = new com.google.android.libraries.navigation.internal.ec.MarkerState();
        this.callback = callback;
        Preconditions.checkNotNull(owner);
        this.owner = owner;
        Preconditions.checkNotNull(scheduler);
        this.scheduler = scheduler;
    }

    /**
     * After the swap it makes the same scheduler calls that run makes, whatever shouldReschedule
     * would return.
     */
    public final synchronized void setCallback(com.google.android.libraries.navigation.internal.ea.MarkerStateConsumer callback) {
        this.callback = callback;
        this.scheduler.d(this);
        this.scheduler.b();
    }
}
