package com.google.android.libraries.geo.mapcore.api.model

/** Collects the points of a [Polyline], with room for [capacity] points at first. */
class PolylineBuilder(
    capacity: Int,
    private val attributes: Int,
    private val kind: Int,
    private val metadata: Int,
) {
    private var coords = IntArray(2 * maxOf(1, capacity))

    /** The number of points collected; set it to 0 to start a new line. */
    @JvmField var size: Int = 0

    /** The start distance of the line that [build] makes. */
    var startDistance: Float = 0f

    /** Adds a copy of [point]; returns false, adding nothing, when it repeats the last point. */
    fun addPoint(point: Point3): Boolean {
        if (size > 0 && coords[2 * size - 2] == point.x && coords[2 * size - 1] == point.y) {
            return false
        }
        if (2 * size == coords.size) {
            coords = coords.copyOf(2 * coords.size)
        }
        coords[2 * size] = point.x
        coords[2 * size + 1] = point.y
        size++
        return true
    }

    /** Returns a new line of the points collected. */
    fun build(): Polyline = Polyline(coords.copyOf(2 * size), attributes, kind, metadata, startDistance)
}
