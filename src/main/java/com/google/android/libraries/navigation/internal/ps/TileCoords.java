package com.google.android.libraries.navigation.internal.ps;

/** A tile's coordinates: level, origin in world units, and the shift of its coordinates. */
public final class TileCoords {
    public final int level;
    public final int originX;
    public final int originY;
    public final int shift;

    public TileCoords(int level, int originX, int originY, int shift) {
        this.level = level;
        this.originX = originX;
        this.originY = originY;
        this.shift = shift;
    }
}
