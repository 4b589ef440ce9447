package com.google.android.libraries.navigation.internal.ps;

/** A vector tile: its coordinates and how many bits finer than 256 per side its grid is. */
public final class VectorTile {
    public final TileCoords coords;
    private final int detail;

    public VectorTile(TileCoords coords, int detail) {
        this.coords = coords;
        this.detail = detail;
    }

    public int detail() {
        return detail;
    }
}
