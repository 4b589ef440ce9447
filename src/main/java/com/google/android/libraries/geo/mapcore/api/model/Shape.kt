package com.google.android.libraries.geo.mapcore.api.model

/** A shape of the projected map plane: it has bounds and can be tested against a region. */
interface Shape {
    /** Returns the bounding box of the shape. */
    fun getBounds(): BoundingBox

    /** Tests whether the shape intersects [region]; false for a null region. */
    fun intersects(region: AbstractRegion?): Boolean
}
