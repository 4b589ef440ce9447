package com.google.android.libraries.navigation.internal.cs;

/** Where a label goes: its target (a route key or a polyline) within the view bounds. */
public final class LabelPlacement {
    public final Object a;
    public final LabelBounds b;

    private LabelPlacement(Object target, LabelBounds bounds) {
        this.a = target;
        this.b = bounds;
    }

    public static LabelPlacement b(Object target, LabelBounds bounds) {
        return new LabelPlacement(target, bounds);
    }
}
