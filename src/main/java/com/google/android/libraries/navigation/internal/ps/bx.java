package com.google.android.libraries.navigation.internal.ps;

/** A tile's coordinates: level a, origin e and f in world units, and the shift g of its coordinates. */
public final class bx {
    public final int a;
    public final int e;
    public final int f;
    public final int g;

    public bx(int a, int e, int f, int g) {
        this.a = a;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
