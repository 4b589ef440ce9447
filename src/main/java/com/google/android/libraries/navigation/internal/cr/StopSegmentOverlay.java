package com.google.android.libraries.navigation.internal.cr;

import com.google.android.libraries.navigation.internal.bs.StopSegment;

/** The overlay model of one stop segment of a route leg. */
public final class StopSegmentOverlay {
    public final StopSegment a;
    public final boolean b;
    public final int c;

    public StopSegmentOverlay(StopSegment segment, boolean onRoute, int leg) {
        this.a = segment;
        this.b = onRoute;
        this.c = leg;
    }
}
