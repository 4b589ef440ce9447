package com.google.android.libraries.navigation.internal.cs;

import android.graphics.Rect;
import com.google.android.libraries.navigation.internal.yc.er;

/** The view bounds labels are placed in, and the route's waypoints. */
public final class ao {
    public final Rect a;
    public final er b;

    public ao(Rect bounds, er waypoints) {
        this.a = bounds;
        this.b = waypoints;
    }
}
