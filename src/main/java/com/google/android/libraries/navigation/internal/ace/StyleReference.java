package com.google.android.libraries.navigation.internal.ace;

/** A style reference: the index c of the style in the tile's style table. */
public final class StyleReference {
    public static final StyleReference a = new StyleReference();

    public int c;
}
