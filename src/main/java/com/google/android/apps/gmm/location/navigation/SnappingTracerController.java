package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.dc.LocationProviders;
import com.google.android.libraries.navigation.internal.time.Clock;
import java.util.concurrent.Executor;

/** Owns the native snapping tracer and the listener that follows the guidance state and raw fixes while it runs. */
public final class SnappingTracerController {
    public final SnappingTracerJni snappingTracer;
    public final Clock clock;
    /** Snapping radius in metres, tolerance in metres and interval in ms (the code gives no values). */
    public final float a = 50f;
    public final float b = 10f;
    public final long d = 1000L;
    public final com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider f;
    public final LocationProviders g;
    public final Executor h;
    public final f_2 i = new f_2();

    public SnappingTracerController(SnappingTracerJni snappingTracer, Clock clock, com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider f, LocationProviders g, Executor h) {
        this.snappingTracer = snappingTracer;
        this.clock = clock;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** Forgets the raw fix of the run that stops. */
    public void a() {
        i.last = null;
    }
}
