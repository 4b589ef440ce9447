package com.google.android.libraries.geo.mapcore.api.model

/**
 * Where a shape's bounds lie against the world's x-bound, ±2^29: bounds that reach past it wrap
 * around to the other side, one world width (2^30) away.
 */
class ShapeGrid(private var bounds: BoundingBox) {
    /** Whether the bounds reach past the world's x-bound. */
    var crossesBoundary: Boolean = false
        private set

    init {
        reset(bounds)
    }

    /** Takes new bounds, or the same ones changed. */
    fun reset(bounds: BoundingBox) {
        this.bounds = bounds
        crossesBoundary =
            bounds.minPoint.x < -Point3.WORLD_BOUND || bounds.maxPoint.x > Point3.WORLD_BOUND
    }

    /** Whether [box] overlaps the bounds or, when they cross the x-bound, their wrapped copies. */
    fun overlaps(box: BoundingBox): Boolean {
        if (box.minPoint.y > bounds.maxPoint.y || box.maxPoint.y < bounds.minPoint.y) {
            return false
        }
        val shifts = if (crossesBoundary) longArrayOf(0, WORLD_WIDTH, -WORLD_WIDTH) else longArrayOf(0)
        return shifts.any { box.minPoint.x <= bounds.maxPoint.x + it && box.maxPoint.x >= bounds.minPoint.x + it }
    }

    companion object {
        private const val WORLD_WIDTH: Long = 2L * Point3.WORLD_BOUND
    }
}
