package com.google.android.libraries.geo.mapcore.api.model

/**
 * A line through integer points, held as (x, y) pairs in [coords]. The three int values travel
 * with the line to the lines clipped or copied from it. [startDistance] is the distance along the
 * whole line at which this piece starts.
 */
class Polyline(
    val coords: IntArray,
    val attributes: Int,
    val kind: Int,
    val metadata: Int,
    var startDistance: Float,
) {
    fun getPointCount(): Int = coords.size / 2

    /** Puts point [i] into [out]. */
    fun getPoint(i: Int, out: Point3) {
        out.x = coords[2 * i]
        out.y = coords[2 * i + 1]
        out.z = 0
    }

    /** Returns a new bounding box of the points; a line without points gets an empty box. */
    fun computeBounds(): BoundingBox =
        BoundingBox(Point3(), Point3()).apply {
            setFromPoints(Array(getPointCount()) { Point3(coords[2 * it], coords[2 * it + 1]) })
        }
}
