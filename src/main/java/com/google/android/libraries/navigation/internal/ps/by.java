package com.google.android.libraries.navigation.internal.ps;

/** A vector tile: its coordinates and how many bits finer than 256 per side its grid is. */
public final class by {
    public final bx a;
    private final int detail;

    public by(bx a, int detail) {
        this.a = a;
        this.detail = detail;
    }

    public int a() {
        return detail;
    }
}
