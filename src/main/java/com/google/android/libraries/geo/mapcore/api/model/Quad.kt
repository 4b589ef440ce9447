package com.google.android.libraries.geo.mapcore.api.model


/**
 * The logical representation of a region of the map, given by four vertices with integer
 * coordinates.
 */
class Quad(@JvmField var vertices: Array<Point3>) : AbstractRegion() {
  /**
   * The vertices are held directly, so there is nothing to refresh.
   */
  public override fun update() {
    // Nothing to update.
  }

  override fun toString(): String {
    return ("["
      + this.vertices[0]
      + ","
      + vertices[1]
      + ","
      + vertices[2]
      + ","
      + vertices[3]
      + "]")
  }

  @JvmField
  val bounds: BoundingBox = BoundingBox(
    Point3(),
    Point3(),
  )

  init {
    // Bounds are computed only here. After replacing vertices, the caller must refresh them, as
    // ClippedQuad.update does.
    this.bounds.setFromPoints(vertices)
  }

  override fun getBounds(): BoundingBox {
    return this.bounds
  }

  override fun equals(obj: Any?): Boolean {
    if (this === obj) {
      return true
    }

    if (obj !is Quad) {
      return false
    }
    return (this.vertices.contentEquals(obj.vertices))
  }

  override fun hashCode(): Int {
    return this.vertices.contentHashCode()
  }

  override fun containsPoint(point: Point3?): Boolean {
    // A point equal to any of the vertices is contained.
    for (vertex in this.vertices) {
      // A shortcut for exact vertex matches, which the edge count below need not report as inside.
      if (vertex == point) {
        return true
      }
    }

    // Count the edges whose test succeeds for the point.
    var isContained = 0
    if (EdgeMath.rayCrossesEdge(this.vertices[0], this.vertices[1], point)) {
      isContained++
    }
    if (EdgeMath.rayCrossesEdge(this.vertices[1], this.vertices[2], point)) {
      isContained++
    }
    if (EdgeMath.rayCrossesEdge(this.vertices[2], this.vertices[3], point)) {
      isContained++
    }
    if (EdgeMath.rayCrossesEdge(this.vertices[3], this.vertices[0], point)) {
      isContained++
    }

    // The point is contained when exactly one edge test succeeds.
    return (isContained == 1)
  }

  override fun getVertex(index: Int): Point3 {
    return this.vertices[index]
  }

  override fun getLastVertex(): Point3 {
    return this.vertices[3]
  }

  override fun contains(region: AbstractRegion): Boolean {
    // Unlike AbstractRegion.contains, edges are not checked, so four contained vertices are
    // enough.
    if (!this.bounds.intersects(region)) {
      return false
    }

    for (i in 0..3) {
      if (!containsPoint(region.getVertex(i))) {
        return false
      }
    }
    return true
  }
}
