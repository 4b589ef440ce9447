package com.google.android.libraries.navigation.internal.pz;

import com.google.android.libraries.geo.mapcore.renderer.Viewport;

/** The map surface: its size in pixels and its clear colour. */
public class MapSurface extends Viewport {
    public MapSurface(int width, int height) {
        super(width, height);
    }

    /** True once the surface has a non-empty size. */
    @Override
    public boolean hasArea() {
        return size.hasArea();
    }
}
