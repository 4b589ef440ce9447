package com.google.android.libraries.geo.mapcore.api.model


/**
 * A quad whose vertices are clipped to the map bounds. When the clipped shape crosses the bounds,
 * its outline is split into six edges placed just beyond the bounds. This class is mutable to
 * allow reuse.
 *
 *
 * The caller must update() the shape after the original vertices change.
 */
class ClippedQuad(private val originalVertices: Array<Point3>) : AbstractShape() {
  /**
   * Clamped copies of the original vertices. A vertex counts as out when its copy differs from the
   * original.
   */
  val vertices: Array<Point3> = Array<Point3>(originalVertices.size) { Point3() }

  val quad: Quad
  val bounds: BoundingBox
  private var edgeSegments: Array<Array<Point3?>>? = null // lazily created
  @JvmField val grid: ShapeGrid

  override fun getEdge(index: Int, out: Array<Point3?>) {
    // When subdivided, the six split segments are used. Otherwise the four quad edges are used,
    // with edge 3 wrapping back to vertex 0.
    if (subdivided && this.edgeSegments != null) {
      out[0] = this.edgeSegments!![index][0]
      out[1] = this.edgeSegments!![index][1]
    } else {
      out[0] = this.vertices[index]
      out[1] = this.vertices[(index + 1) % 4]
    }
  }

  override fun toString(): String {
    return ("["
      + this.originalVertices[0]
      + ","
      + this.originalVertices[1]
      + ","
      + this.originalVertices[2]
      + ","
      + this.originalVertices[3]
      + "]")
  }

  /** Constructs a ClippedQuad with the vertices supplied. */
  init {
    for (i in 0..3) {
      this.vertices[i] = Point3()
      this.originalVertices[i].clampTo(this.vertices[i])
    }
    // The quad shares the originalVertices array, so changes to it are seen through the quad.
    this.quad = Quad(originalVertices)
    this.bounds = this.quad.bounds
    this.grid =
      ShapeGrid(
        this.bounds,
      )
    this.subdivided = this.grid.crossesBoundary
    if (this.subdivided) {
      buildEdges()
    }
  }

  /**
   * Sets the end of edge `index - 1` and the start of edge `index` to the points where the segment
   * from `p1` to `p2` crosses the bound.
   */
  private fun addClipPoints(p1: Point3, p2: Point3, index: Int, points: Array<Array<Point3?>>) {
    // The clip points lie just beyond the bound.
    val boundX = (if (Math.abs(p2.x) > Math.abs(p1.x)) p2.x else p1.x)
    // The extended x takes the sign of the endpoint farther from zero, the side where the segment
    // crosses.
    val extendedX = if (boundX > 0) CLIP_BOUND else -CLIP_BOUND
    // t is the fraction along p1 to p2 where x reaches the bound. Example: with B = CLIP_BOUND, p1
    // (0, 0) and p2 (2B, 10) give t 0.5 and y 5.
    val t = (extendedX - p1.x) / (p2.x - p1.x).toDouble()
    val extendedY = ((p1.y + t * (p2.y - p1.y)).toInt())
    // One edge ends on one side and the next starts on the opposite side. The segment's direction
    // decides which side gets which sign.
    if (p1.x > p2.x) {
      points[index - 1][1] = Point3(-CLIP_BOUND, extendedY)
      points[index][0] = Point3(CLIP_BOUND, extendedY)
    } else {
      points[index - 1][1] = Point3(CLIP_BOUND, extendedY)
      points[index][0] = Point3(-CLIP_BOUND, extendedY)
    }
  }

  private fun buildEdges() {
    if (this.edgeSegments == null) {
      // Created once and reused by later updates.
      this.edgeSegments = Array<Array<Point3?>>(6) { arrayOfNulls(2) }
    }

    var edges = 0
    var wasOut = false
    for (i in 0..3) {
      val isOut = (this.vertices[i] != this.originalVertices[i])
      if (isOut != wasOut) {
        // The edges < 5 guard keeps the writes to slots index - 1 and index within the six-slot
        // array.
        if (i > 0 && edges < 5) {
          // Bounding occurred between this point and the previous
          addClipPoints(this.originalVertices[i - 1], this.originalVertices[i], edges++,
            this.edgeSegments!!
          )
        }
        wasOut = isOut
      }
      if (i > 0) {
        this.edgeSegments!![edges - 1][1] = this.vertices[i]
      }
      this.edgeSegments!![edges][0] = this.vertices[i]
      edges++
    }
    // The closing clip between vertex 3 and vertex 0 is added only while a slot remains.
    if (edges < 6) {
      // Bounding occurred between the last point and the first
      addClipPoints(
        this.originalVertices[3], this.originalVertices[0], edges, this.edgeSegments!!)
    }
    // The last segment always closes the outline at clamped vertex 0.
    this.edgeSegments!![5][1] = this.vertices[0]
  }

  public override val edgeCount: Int
    get() = if (this.subdivided) 6 else 4

  fun getVertex(index: Int): Point3 {
    // Returns the original vertex, not the clamped one.
    return this.originalVertices[index]
  }

  /** Returns the first clipped vertex, whatever the index. */
  override fun getStart(index: Int): Point3? {
    // The index is ignored.
    return this.vertices[0]
  }

  override fun getGrid(): ShapeGrid {
    return this.grid
  }

  override fun equals(obj: Any?): Boolean {
    if (this === obj) {
      return true
    }

    if (obj !is ClippedQuad) {
      return false
    }
    // Only the original vertices are compared, matching hashCode.
    return (this.originalVertices.contentEquals(obj.originalVertices))
  }

  fun update() {
    // Copy the latest vertices over.
    for (i in 0..3) {
      this.originalVertices[i].clampTo(this.vertices[i])
    }
    this.quad.vertices = this.originalVertices
    this.quad.bounds.setFromPoints(this.originalVertices)
    // bounds is the same object as quad.bounds, so it must be refreshed on the line above before
    // the grid is reset.
    this.grid.reset(this.bounds)
    this.subdivided = this.grid.crossesBoundary
    if (this.subdivided) {
      buildEdges()
    }
  }

  override fun containsPoint(point: Point3?): Boolean {
    if (this.subdivided && this.edgeSegments != null) {
      var crossings = 0
      for (i in 0..5) {
        if (this.edgeSegments!![i][0] == null || this.edgeSegments!![i][1] == null) {
          // An incomplete edge cannot be tested.
          return false
        }
        if (EdgeMath.rayCrossesEdge(this.edgeSegments!![i][0]!!, this.edgeSegments!![i][1]!!, point)) {
          crossings++
        }
      }
      // The point is inside when exactly one of the six edge tests succeeds, the same rule Quad
      // uses.
      return crossings == 1
    } else {
      return this.quad.containsPoint(point)
    }
  }

  override fun hashCode(): Int {
    return originalVertices.contentHashCode()
  }

  companion object {
    private const val CLIP_BOUND: Int = 536870913
  }
}
