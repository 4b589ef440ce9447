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

    /** The length of the line. */
    fun getLength(): Float {
        var length = 0.0
        for (i in 1 until getPointCount()) length += step(i)
        return length.toFloat()
    }

    /** Puts the point at [fraction] of the length into [out]; returns the index of the vertex before it. */
    fun pointAtFraction(fraction: Float, out: Point3): Int {
        var left = fraction * getLength().toDouble()
        for (i in 1 until getPointCount()) {
            val step = step(i)
            if (left <= step || i == getPointCount() - 1) {
                val t = if (step == 0.0) 0.0 else minOf(left / step, 1.0)
                out.setXY(Math.round(coords[2 * i - 2] + t * (coords[2 * i] - coords[2 * i - 2])).toInt(),
                    Math.round(coords[2 * i - 1] + t * (coords[2 * i + 1] - coords[2 * i - 1])).toInt())
                return i - 1
            }
            left -= step
        }
        if (getPointCount() > 0) out.setXY(coords[0], coords[1])
        return 0
    }

    /** Point [i] as a new point. */
    fun getPoint(i: Int): Point3 = Point3(coords[2 * i], coords[2 * i + 1])

    private fun step(i: Int): Double =
        Math.hypot((coords[2 * i] - coords[2 * i - 2]).toDouble(), (coords[2 * i + 1] - coords[2 * i - 1]).toDouble())

    /** Returns a new bounding box of the points; a line without points gets an empty box. */
    fun computeBounds(): BoundingBox =
        BoundingBox(Point3(), Point3()).apply {
            setFromPoints(Array(getPointCount()) { Point3(coords[2 * it], coords[2 * it + 1]) })
        }

    companion object {
        /** The line through the points ([Point3]s). */
        @JvmStatic
        fun fromPoints(points: List<*>): Polyline =
            Polyline(IntArray(2 * points.size) { (points[it / 2] as Point3).let { p -> if (it % 2 == 0) p.x else p.y } }, 0, 0, 0, 0f)
    }
}
