package com.google.android.libraries.navigation.internal.ys;

/** A logging type of the visual elements. */
public final class cf implements cg {
    private final int id;

    public cf(int id) {
        this.id = id;
    }

    @Override
    public int a() {
        return id;
    }
}
