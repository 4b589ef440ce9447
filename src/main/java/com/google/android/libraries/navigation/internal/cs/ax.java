package com.google.android.libraries.navigation.internal.cs;

/** Where a label goes: its target (a route key or a polyline) within the view bounds. */
public final class ax {
    public final Object a;
    public final ao b;

    private ax(Object target, ao bounds) {
        this.a = target;
        this.b = bounds;
    }

    public static ax b(Object target, ao bounds) {
        return new ax(target, bounds);
    }
}
