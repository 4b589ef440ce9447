package com.google.android.libraries.navigation.internal.tessellation;

/** A tile's place in the grid of its zoom. */
public final class TileGrid {
    public final int zoom;
    public final int tileX;
    public final int tileY;

    public TileGrid(int zoom, int tileX, int tileY) {
        this.zoom = zoom;
        this.tileX = tileX;
        this.tileY = tileY;
    }
}
