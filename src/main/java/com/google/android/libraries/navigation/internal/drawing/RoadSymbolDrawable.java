/*
 * Road label drawable: it keeps MapDrawable's base state plus a payload supplier, which this class
 * stores without calling.
 */
package com.google.android.libraries.navigation.internal.drawing;

import com.google.android.libraries.geo.mapcore.renderer.Bounds;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.MapDrawable;
import com.google.android.libraries.navigation.internal.labels.Supplier;
import com.google.android.libraries.navigation.internal.tessellation.RoadStyleKey;

/** A label along a road; its payload is fetched when drawn. */
public final class RoadSymbolDrawable extends MapDrawable {
    /**
     * Held as a Supplier, not a value, so the payload is read only when get is called at draw
     * time.
     */
    public final Supplier payload;

    public RoadSymbolDrawable(LayerType type, RoadStyleKey style, RenderTarget target, Bounds bounds, boolean visible,
            Supplier payload) {
        super(type, style, target, bounds, visible);
        this.payload = payload;
    }
}
