package com.google.android.libraries.geo.mapcore.api.model


/** Common base of shapes that are tested against bounding boxes edge by edge. */
abstract class AbstractShape {
    /** Whether the shape is split into more edges. */
    protected var subdivided: Boolean = false

    /** Returns the number of edges in this shape. */
    abstract val edgeCount: Int

    /** Returns a point of this shape used for the containment test. */
    abstract fun getStart(index: Int): Point3?

    /** Returns the shape's grid instance. */
    abstract fun getGrid(): ShapeGrid

    /** Initializes `out` with the two points defining edge `index`. */
    abstract fun getEdge(index: Int, out: Array<Point3?>)

    /** Returns true iff `point` is contained by this shape. */
    abstract fun containsPoint(point: Point3?): Boolean

    /** Returns true iff the given bounding box intersects with this shape. */
    open fun intersects(bounds: BoundingBox): Boolean {
        // Cheap rejection through the grid before any point or edge tests.
        if (!getGrid().overlaps(bounds)) {
            return false
        }
        // Either shape holding a point of the other covers nesting. Otherwise the edges decide.
        if (containsPoint(bounds.getVertex(0)) || bounds.containsPoint(getStart(0))) {
            return true
        }
        // One buffer is reused for every edge.
        val points = arrayOfNulls<Point3>(2)
        for (i in 0..<this.edgeCount) {
            getEdge(i, points)
            // Box edges run from minPoint to vertex 0, then between consecutive vertices.
            var edgeStart = bounds.minPoint
            for (j in 0..3) {
                val edgeEnd = bounds.getVertex(j)
                if (EdgeMath.segmentsMeet(points[0], points[1], edgeStart, edgeEnd)) {
                    return true
                }
                edgeStart = edgeEnd
            }
        }
        return false
    }
}
