package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import java.util.ArrayList;
import java.util.List;

/** A tile's building styles (at most 16 each, rows of its style texture) and their layer lists. */
public final class BuildingContext {
    public final ByteIndexMap indoorStyles = new ByteIndexMap(16);
    public final ByteIndexMap buildingStyles = new ByteIndexMap(16);
    public final List indoorLayers = new ArrayList();
    public final List buildingLayers = new ArrayList();
}
