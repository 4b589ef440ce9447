package com.google.android.libraries.geo.mapcore.api.model

import kotlin.math.max
import kotlin.math.min

/**
 * Maintains a mesh of triangles over integer coordinates that are scaled by a shift and offset by
 * an origin. Triangles are given by index triples, or by consecutive vertices when there are none.
 */
class TriangleMesh : Shape {

    /**
     * Volatile so that a box cached by one thread is visible to others. Concurrent first calls may
     * each compute it from the same fields.
     */
    @Volatile
    private var cachedBounds: BoundingBox? = null

    /**
     * Constructs a [TriangleMesh].
     *
     * @param coords The paired (x, y) values of the vertices, before scaling.
     * @param extras Float data of the mesh.
     * @param extraFloats Contains other data as needed.
     * @param triangleIndices Vertex indices of each triangle, three per triangle. May be null or
     * empty, in which case consecutive vertices form the triangles.
     * @param flags Flags on the mesh.
     * @param scaleShift Left shift applied to each coordinate (a right shift if negative) before
     * the origin is added.
     */
    constructor(
        coords: IntArray,
        extras: FloatArray,
        extraFloats: FloatArray?,
        triangleIndices: IntArray?,
        flags: Int,
        originX: Int,
        originY: Int,
        scaleShift: Int,
    ) {
        this.coords = coords
        this.extras = extras
        this.extraFloats = extraFloats
        this.triangleIndices = triangleIndices
        this.flags = flags
        this.originX = originX
        this.originY = originY
        this.scaleShift = scaleShift
    }

    /**
     * Tests whether the mesh intersects with a given region.
     *
     * @param region The region to test against.
     * @return Whether the mesh intersects the region.
     */
    override fun intersects(region: AbstractRegion?): Boolean {
        // A mesh without vertices intersects nothing.
        if (this.coords.isEmpty() || !getBounds().intersects(region)) {
            return false
        }

        val coords = this.coords
        // Check whether the region contains the first vertex of the mesh.
        val firstX = scaleCoord(coords[0], this.scaleShift, this.originX)
        val firstY = scaleCoord(coords[1], this.scaleShift, this.originY)
        val regionVertex =
            Point3(firstX, firstY, 0)
        if (region!!.containsPoint(regionVertex)) {
            return true
        }

        // Check whether the region's first vertex lies in a triangle of the mesh.
        val regionVertex0 = region.getVertex(0)
        // Only a point inside the mesh bounds can lie in one of its triangles.
        if (coords.isNotEmpty() && getBounds().containsPoint(regionVertex0)) {
            // Bring the vertex into the unscaled coordinates of the mesh.
            val dx = regionVertex0.x - this.originX
            // This inverts scaleCoord: subtract the origin, then shift the other way. Example:
            // scaleShift 2, origin 100, x 140 gives (140 - 100) shr 2 = 10, and scaleCoord(10) =
            // (10 shl 2) + 100 = 140.
            val x = if (this.scaleShift < 0) dx shl -this.scaleShift else dx shr this.scaleShift
            val dy = regionVertex0.y - this.originY
            val y = if (this.scaleShift < 0) dy shl -this.scaleShift else dy shr this.scaleShift
            for (i in 0..<this.triangleCount) {
                val i1 = getIndex(i, 0)
                val i2 = getIndex(i, 1)
                val i3 = getIndex(i, 2)
                // getIndex already doubled the vertex index, so i1 holds x and i1 + 1 holds y.
                val x1 = coords[i1]
                val y1 = coords[i1 + 1]
                val x2 = coords[i2]
                val y2 = coords[i2 + 1]
                val x3 = coords[i3]
                val y3 = coords[i3 + 1]
                // Barycentric test with integer cross products.
                var contains1 = ((y1 - y3) * (x3 - x2) + (y2 - y3) * (x1 - x3)).toDouble()
                var contains2 = ((x3 - x2) * (y - y3) + (y2 - y3) * (x - x3)).toDouble()
                var contains3 = ((x1 - x3) * (y - y3) + (y3 - y1) * (x - x3)).toDouble()
                // d3 is the third weight: the three weights add up to contains1. Example: the
                // point at vertex 3 gives contains2 = contains3 = 0 and d3 = contains1, so it
                // counts as inside.
                var d3 = contains1 - contains2 - contains3
                if (contains1 < 0) { // Flip the signs if this is negative
                    contains1 = -contains1
                    contains2 = -contains2
                    contains3 = -contains3
                    d3 = -d3
                }
                // Return true if all cross products are the same (or zero) sign.
                if (contains2 < 0 || contains2 > contains1) {
                    continue
                }
                if (contains3 < 0 || contains3 > contains1) {
                    continue
                }
                if (d3 < 0 || d3 > contains1) {
                    continue
                }
                // Weights of exactly 0 or contains1 pass, so points on an edge or vertex count as
                // inside.
                return true
            }
        }

        // Test every triangle edge against every edge of the region.
        val v = Point3()
        val v1 = Point3()
        val v2 = Point3()
        // The first region edge is the closing one, from the last vertex to vertex 0.
        var prev1 = region.getLastVertex()
        for (i in 0..3) {
            val curr1 = region.getVertex(i)
            for (j in 0..<this.triangleCount) {
                // Fills the three reused points rather than allocating per triangle. The edges
                // tested are v-v1, v1-v2 and v2-v.
                getTriangle(j, v, v1, v2)

                if (EdgeMath.segmentsMeet(v, v1, prev1, curr1)) {
                    return true
                }
                if (EdgeMath.segmentsMeet(v1, v2, prev1, curr1)) {
                    return true
                }
                if (EdgeMath.segmentsMeet(v2, v, prev1, curr1)) {
                    return true
                }
            }
            prev1 = curr1
        }
        return false
    }

    /**
     * Returns the bounding box of the scaled vertices, computed once and cached. An empty mesh
     * gets a bounding box at the origin.
     */
    override fun getBounds(): BoundingBox {
        if (this.cachedBounds != null) {
            return this.cachedBounds!!
        }

        val coords = this.coords
        // At least one (x, y) pair is needed. Otherwise the box sits at (0, 0), not at the origin
        // fields.
        if (coords.size >= 2) {
            val topLeft =
                Point3(
                    scaleCoord(coords[0], this.scaleShift, this.originX),
                    scaleCoord(coords[1], this.scaleShift, this.originY),
                )
            // A separate Point3, because both corners are mutated in place below.
            val bottomRight = Point3(topLeft.x, topLeft.y)

            var i = 2
            // Steps by pairs, so coords is expected to hold whole (x, y) pairs.
            while (i < coords.size) {
                val newX = scaleCoord(coords[i], this.scaleShift, this.originX)
                topLeft.x = min(topLeft.x, newX)
                bottomRight.x = max(bottomRight.x, newX)
                val newY = scaleCoord(coords[i + 1], this.scaleShift, this.originY)
                topLeft.y = min(topLeft.y, newY)
                bottomRight.y = max(bottomRight.y, newY)
                i += 2
            }

            this.cachedBounds = BoundingBox(topLeft, bottomRight)
        } else {
            this.cachedBounds = BoundingBox(Point3(0, 0), Point3(0, 0))
        }

        return this.cachedBounds!!
    }

    /**
     * Returns the offset into the coordinates of vertex n (0 through 2) of the triangle with index
     * i, where i is in the range from 0 through triangleCount - 1.
     */
    fun getIndex(i: Int, n: Int): Int {
        // Example: triangle 2, vertex 1 is entry 7. Without indices that is vertex 7, whose x is
        // at coords[14].
        val entry = 3 * i + n
        var index: Int
        if (this.triangleIndices == null || this.triangleIndices.isEmpty()) {
            index = entry
        } else {
            index = this.triangleIndices[entry]
        }

        // Doubled because each vertex takes two ints in coords.
        return index + index
    }

    /** @return The number of triangles in this [TriangleMesh]. */
    val triangleCount: Int
        get() {
            var n: Int
            if (this.triangleIndices == null || this.triangleIndices.isEmpty()) {
                if (this.coords.isNotEmpty()) {
                    // Without indices, each triangle takes three consecutive vertices, that is six
                    // ints.
                    n = this.coords.size / 6
                } else {
                    n = 0
                }
            } else {
                n = this.triangleIndices.size / 3
            }
            if (n == 0) {
                // When coords and indices give no triangles, the count falls back to extras at six
                // floats per triangle.
                n = this.extras.size / 6
            }
            return n
        }

    /**
     * Populates provided Point3's with the coordinates of vertices in the triangle with the given
     * index.
     */
    fun getTriangle(i: Int, v0: Point3, v1: Point3, v2: Point3) {
        val index0 = getIndex(i, 0)
        val index1 = getIndex(i, 1)
        val index2 = getIndex(i, 2)
        val coords = this.coords
        // An empty coords array leaves the three points unchanged.
        if (coords.isNotEmpty()) {
            v0.x = scaleCoord(coords[index0], this.scaleShift, this.originX)
            v0.y = scaleCoord(coords[index0 + 1], this.scaleShift, this.originY)
            v0.z = 0
            v1.x = scaleCoord(coords[index1], this.scaleShift, this.originX)
            v1.y = scaleCoord(coords[index1 + 1], this.scaleShift, this.originY)
            v1.z = 0
            v2.x = scaleCoord(coords[index2], this.scaleShift, this.originX)
            v2.y = scaleCoord(coords[index2 + 1], this.scaleShift, this.originY)
            v2.z = 0
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (obj !is TriangleMesh) {
            return false
        }

        // Only coords and triangleIndices take part, matching hashCode. Two null index arrays are
        // equal.
        return (this.coords.contentEquals(obj.coords)
                && this.triangleIndices.contentEquals(obj.triangleIndices))
    }

    override fun hashCode(): Int {
        return coords.contentHashCode() + triangleIndices.contentHashCode()
    }

    companion object {
        @JvmField val EMPTY_FLOATS: FloatArray = FloatArray(0)

        /**
         * Triangles (0, 2, 1) and (0, 3, 2), the same as the fan loop gives for start 0 and four
         * vertices. The shared array is returned, so callers must not modify it.
         */
        private val TRIANGLE_INDICES = intArrayOf(0, 2, 1, 0, 3, 2)

        /** Returns the indices of a fan triangulation of `nVertex` vertices starting at `start`. */
        @JvmStatic fun triangulate(start: Int, nVertex: Int): IntArray {
            val numVerts: Int
            if (nVertex < 3) {
                return IntArray(0)
            } else if (nVertex == 4) {
                if (start == 0) {
                    return TRIANGLE_INDICES
                } else {
                    numVerts = 4
                }
            } else {
                numVerts = nVertex
            }

            val numTriangles: Int = numVerts - 2

            // Example: start 1, nVertex 5 gives (1, 3, 2), (1, 4, 3), (1, 0, 4). Indices wrap
            // modulo the vertex count.
            val v = IntArray(numTriangles * 3)
            var i: Int
            i = 0
            while (i < numTriangles) {
                v[3 * i] = start
                v[3 * i + 1] = (start + i + 2) % numVerts
                v[3 * i + 2] = (start + i + 1) % numVerts
                i++
            }
            return v
        }

        /** Efficiently scale a coordinate. */
        private fun scaleCoord(pt: Int, scaleShift: Int, origin: Int): Int {
            // A negative shift scales down. Example: pt 12, origin 5, shift -2 gives (12 shr 2) +
            // 5 = 8, and shift 3 gives (12 shl 3) + 5 = 101.
            val scaledPt = if (scaleShift < 0) (pt shr -scaleShift) else (pt shl scaleShift)
            return scaledPt + origin
        }
    }

    @JvmField val coords: IntArray
    val extras: FloatArray
    val extraFloats: FloatArray?
    val triangleIndices: IntArray?
    /** @return Flags on the mesh. */
    @JvmField val flags: Int
    @JvmField val originX: Int
    @JvmField val originY: Int
    @JvmField val scaleShift: Int
}
