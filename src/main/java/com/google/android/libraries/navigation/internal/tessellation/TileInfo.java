package com.google.android.libraries.navigation.internal.tessellation;

/** A tile: its grid position, its id and its zoom. */
public class TileInfo {
    public final TileGrid grid;
    public final int tileId;

    public TileInfo(TileGrid grid, int tileId) {
        this.grid = grid;
        this.tileId = tileId;
    }

    public int getZoomLevel() {
        return grid.zoom;
    }
}
