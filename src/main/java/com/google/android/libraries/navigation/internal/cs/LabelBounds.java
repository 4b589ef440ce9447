package com.google.android.libraries.navigation.internal.cs;

import android.graphics.Rect;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** The view bounds labels are placed in, and the route's waypoints. */
public final class LabelBounds {
    public final Rect a;
    public final ImmutableList b;

    public LabelBounds(Rect bounds, ImmutableList waypoints) {
        this.a = bounds;
        this.b = waypoints;
    }
}
