package com.google.android.libraries.navigation.internal.ace;

/** A style of the map's entities: its index b in the style table. */
public final class ev {
    public final int b;

    public ev(int index) {
        this.b = index;
    }
}
