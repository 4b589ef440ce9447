package com.google.android.libraries.navigation.internal.hp;

/** Packs four bytes into a vertex colour word, the first in the low byte. */
public final class ColorPacker {
    private ColorPacker() {
    }

    public static int pack(int a, int b, byte c, byte d) {
        return (a & 0xff) | (b & 0xff) << 8 | (c & 0xff) << 16 | (d & 0xff) << 24;
    }
}
