package com.google.android.libraries.geo.mapcore.api.model;

/** An area of the map given by its bounding box. */
public final class BoundedArea {
    public final BoundingBox box;

    public BoundedArea(BoundingBox box) {
        this.box = box;
    }
}
