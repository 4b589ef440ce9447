package com.google.android.libraries.navigation.internal.maptypes;

/** The kinds of map; number is the value stored in messages. */
public enum MapType {
    GMM_VECTOR_BASE(1);

    public final int number;

    MapType(int number) {
        this.number = number;
    }
}
