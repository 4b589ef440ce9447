package com.google.android.libraries.navigation.internal.ace;

/** A style of the map's entities: its index b in the style table. */
public final class EntityStyle {
    public final int b;

    public EntityStyle(int index) {
        this.b = index;
    }
}
