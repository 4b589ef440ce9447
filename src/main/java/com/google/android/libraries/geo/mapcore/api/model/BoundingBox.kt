package com.google.android.libraries.geo.mapcore.api.model

/** An axis-aligned box from [minPoint] to [maxPoint], both included. */
class BoundingBox(val minPoint: Point3, val maxPoint: Point3) : AbstractRegion() {
    /** Sets the box to the smallest that holds all [points]; no points give an empty box. */
    fun setFromPoints(points: Array<Point3>) {
        minPoint.x = points.minOfOrNull { it.x } ?: Int.MAX_VALUE
        minPoint.y = points.minOfOrNull { it.y } ?: Int.MAX_VALUE
        maxPoint.x = points.maxOfOrNull { it.x } ?: Int.MIN_VALUE
        maxPoint.y = points.maxOfOrNull { it.y } ?: Int.MIN_VALUE
    }

    override fun containsPoint(point: Point3?): Boolean =
        point != null && point.x in minPoint.x..maxPoint.x && point.y in minPoint.y..maxPoint.y

    /** The box holds its corners itself. */
    override fun update() {}

    override fun getLastVertex(): Point3 = minPoint

    /**
     * The corners counter-clockwise (with y up) from (max x, min y), ending at [minPoint], so that
     * the outline runs from [minPoint] through vertices 0 to 3 in the same turn as a [Quad].
     */
    override fun getVertex(index: Int): Point3 = when (index) {
        0 -> Point3(maxPoint.x, minPoint.y)
        1 -> maxPoint
        2 -> Point3(minPoint.x, maxPoint.y)
        3 -> minPoint
        else -> throw IndexOutOfBoundsException("Vertex $index of 4")
    }

    override fun getBounds(): BoundingBox = this
}
