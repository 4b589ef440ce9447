package com.google.android.libraries.geo.mapcore.api.model

import com.google.android.libraries.navigation.internal.b.LogHelper
import com.google.android.libraries.navigation.internal.nb.LogLevel
import com.google.android.libraries.navigation.internal.ye.NamedLogger
import kotlin.math.max
import kotlin.math.min

/**
 * The abstract representation of a region of the projected map plane, given by four vertices with
 * integer coordinates.
 */
abstract class AbstractRegion : Shape {
    /**
     * Returns the bounding box of the four vertices.
     *
     * @return The bounding box for this shape.
     */
    override fun getBounds(): BoundingBox {
        // Every extreme starts at vertex 0, so the loop only scans vertices 1 to 3. Regions have
        // exactly four vertices, indices 0 to 3.
        var maxX = getVertex(0).x
        var minY = getVertex(0).y
        var maxY = minY
        var minX = maxX
        for (i in 1..3) {
            minX = min(minX, getVertex(i).x)
            maxX = max(maxX, getVertex(i).x)
            minY = min(minY, getVertex(i).y)
            maxY = max(maxY, getVertex(i).y)
        }
        return BoundingBox(Point3(minX, minY), Point3(maxX, maxY))
    }

    /**
     * Tests whether the shape contains a given point.
     *
     * @param point The point.
     * @return Whether the point is contained by the shape.
     */
    abstract fun containsPoint(point: Point3?): Boolean

    /**
     * Tests whether the shape contains a smaller region.
     *
     * @param region The region to test against.
     *
     * @return Whether region is completely contained by the shape.
     */
    open operator fun contains(region: AbstractRegion): Boolean {
        // Cheap bounding-box rejection before the per-vertex tests.
        if (!boundsOverlap(region)) {
            return false
        }
        for (i in 0..3) {
            if (!containsPoint(region.getVertex(i))) {
                return false
            }
        }
        // All four vertices being inside is not enough on its own; containment also requires that
        // no edges cross.
        return !edgesCross(region)
    }

    /**
     * Tests whether the region intersects with this shape: the bounds overlap and either one
     * region contains the other's first vertex or their edges cross.
     *
     * @param region
     * @return `false` if `region` is null or does not at all intersect with this region.
     */
    open override fun intersects(region: AbstractRegion?): Boolean {
        // A null region or null first vertex is logged and reported as no intersection rather than
        // thrown.
        if (region == null || region.getVertex(0) == null) {
            LogHelper.log(
                LogLevel.WARNING,
                "Tried to intersect null region, or region with null vertex.",
                '\u0312',
                LOG,
            )
            return false
        }

        // After the bounds check, either region holding the other's first vertex covers nesting.
        // Crossing edges cover partial overlap.
        return (boundsOverlap(region)
                && ((containsPoint(region.getVertex(0)) || region.containsPoint(getVertex(0)))
                || edgesCross(region)))
    }

    /** Gives derived classes a chance to update their state before intersection tests. */
    abstract fun update()

    /** Returns the last point of the region. */
    abstract fun getLastVertex(): Point3

    /** Returns the selected vertex. */
    abstract fun getVertex(index: Int): Point3

    /** Tests if the bounds of two regions overlap. */
    fun boundsOverlap(other: AbstractRegion): Boolean {
        var myLeft = getVertex(0).x
        var myTop = getVertex(0).y
        var myBottom = myTop
        var myRight = myLeft
        for (i in 1..3) {
            myLeft = min(myLeft, getVertex(i).x)
            myRight = max(myRight, getVertex(i).x)
            myTop = min(myTop, getVertex(i).y)
            myBottom = max(myBottom, getVertex(i).y)
        }
        var heRight = other.getVertex(0).x
        var heTop = other.getVertex(0).y
        var i = 1
        var heBottom = heTop
        var heLeft = heRight
        // The other region is updated before each further vertex is read, and once more at the end.
        while (true) {
            other.update()
            if (i >= 4) {
                break
            }
            heLeft = min(heLeft, other.getVertex(i).x)
            heRight = max(heRight, other.getVertex(i).x)
            heTop = min(heTop, other.getVertex(i).y)
            heBottom = max(heBottom, other.getVertex(i).y)
            i++
        }
        // Closed comparisons, so boxes that only touch at an edge or corner count as overlapping.
        return ((myLeft <= heRight) && (myTop <= heBottom) && (myRight >= heLeft) && (myBottom >= heTop))
    }

    /** Tests whether edges of two regions intersect. */
    fun edgesCross(other: AbstractRegion): Boolean {
        // The other region refreshes its state before its vertices are read.
        other.update()

        // Each edge runs from the previous vertex to the current one. Starting from the last
        // vertex closes the outline, so 4 x 4 edge pairs are tested.
        var prev1 = getLastVertex()
        // Check all edges against region's edges.
        val prev2 = other.getLastVertex()

        for (i in 0..3) {
            val curr1 = getVertex(i)
            var prev = prev2
            for (j in 0..3) {
                val curr2 = other.getVertex(j)
                if (EdgeMath.segmentsMeet(prev1, curr1, prev, curr2)) {
                    return true
                }
                prev = curr2
            }
            prev1 = curr1
        }
        return false
    }

    companion object {
        private val LOG: NamedLogger =
            NamedLogger.forName("com.google.android.libraries.geo.mapcore.api.model.aq")
    }
}
