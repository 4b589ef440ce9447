package com.google.android.libraries.navigation.internal.ace;

/** A style reference: the index c of the style in the tile's style table. */
public final class eq {
    public static final eq a = new eq();

    public int c;
}
