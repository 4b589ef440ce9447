package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** The key of a mesh of one style group in one tile. */
public class BatchKey {
    public final StyleGroup group;
    public final int tileId;

    BatchKey(StyleGroup group, int tileId) {
        this.group = group;
        this.tileId = tileId;
    }

    public static BatchKey create(StyleEntry entry,
            com.google.android.libraries.navigation.internal.tessellation.TileInfo tile) {
        return new BatchKey(entry.group, tile.tileId);
    }
}
