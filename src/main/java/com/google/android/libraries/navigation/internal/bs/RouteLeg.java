package com.google.android.libraries.navigation.internal.bs;

import java.util.List;

/** A leg of a route (index d) with its stop segments K. */
public final class RouteLeg {
    public final List<StopSegment> K;
    public final int d;

    public RouteLeg(int index, List<StopSegment> stopSegments) {
        this.d = index;
        this.K = stopSegments;
    }
}
