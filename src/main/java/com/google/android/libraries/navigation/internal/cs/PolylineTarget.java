package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;

/** A label target along a polyline; {@code b}: the label may go anywhere along it. */
public final class PolylineTarget {
    public final Polyline a;
    public boolean b;

    public PolylineTarget(Polyline polyline) {
        this.a = polyline;
    }
}
