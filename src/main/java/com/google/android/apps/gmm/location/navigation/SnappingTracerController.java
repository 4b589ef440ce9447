package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.dc.LocationProviders;
import com.google.android.libraries.navigation.internal.time.Clock;
import java.util.concurrent.Executor;

/** Owns the native snapping tracer and the listener that follows the guidance state and raw fixes while it runs. */
public final class SnappingTracerController {
    public final SnappingTracerJni snappingTracer;
    public final Clock clock;
    /** Snapping radius in metres, tolerance in metres and interval in ms (the code gives no values). */
    public final float radius = 50f;
    public final float tolerance = 10f;
    public final long interval = 1000L;
    public final com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider guidanceState;
    public final LocationProviders providers;
    public final Executor executor;
    public final RawLocationListener listener = new RawLocationListener();

    public SnappingTracerController(SnappingTracerJni snappingTracer, Clock clock, com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider guidanceState, LocationProviders providers, Executor executor) {
        this.snappingTracer = snappingTracer;
        this.clock = clock;
        this.guidanceState = guidanceState;
        this.providers = providers;
        this.executor = executor;
    }

    /** Forgets the raw fix of the run that stops. */
    public void forgetRawFix() {
        listener.last = null;
    }
}
