package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;

/** A stop segment of a route leg: its line {@code a}. */
public final class StopSegment {
    public final Polyline a;

    public StopSegment(Polyline line) {
        this.a = line;
    }
}
