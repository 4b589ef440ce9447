package com.google.android.libraries.navigation.internal.ps;

/** Bit tests and tile coordinate scaling. */
public final class TileBits {
    private TileBits() {
    }

    /** Whether any of the bits is set in flags. */
    public static boolean hasAny(int flags, int bits) {
        return (flags & bits) != 0;
    }

    /** An x in units of 1/2^level of a tile, as a fraction of the tile. */
    public static float xFraction(int level, int x) {
        return x / (float) (1L << level);
    }

    /** A y in units of 1/2^level of a tile, as a fraction of the tile. */
    public static float yFraction(int level, int y) {
        return y / (float) (1L << level);
    }
}
