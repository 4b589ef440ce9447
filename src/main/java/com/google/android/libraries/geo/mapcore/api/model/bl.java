package com.google.android.libraries.geo.mapcore.api.model;

/** An area of the map given by its bounding box. */
public final class bl {
    public final BoundingBox a;

    public bl(BoundingBox a) {
        this.a = a;
    }
}
