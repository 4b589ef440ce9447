package com.google.android.libraries.geo.mapcore.api.model

import java.util.ArrayList
import kotlin.math.sqrt

/**
 * Clips polylines to a region in a streaming manner, in the style of Sutherland-Hodgman clipping:
 * each point passes through one stage per edge of the region.
 */
class RegionClipper(
  private val region: AbstractRegion,
) {

  /**
   * Whether contained polylines are copied, and output polylines start at distance zero.
   */
  var copyMode: Boolean = false

  /**
   * The last point seen at each clipping stage.
   */
  private val corners: Array<Point3> = Array<Point3>(MAX_DEPTH) { Point3() }

  /** The chains built at the last stage, reused between calls. */
  private val chains: MutableList<PolylineBuilder> = ArrayList()
  /**
   * Parallel to chains: list i holds the timestamps of chain i.
   */
  private val indexLists: MutableList<TimestampList> = ArrayList()

  /** Number of chains in use. */
  private var chainVertices: Int = 0

  /**
   * Whether timestamps are recorded for the clipped points.
   */
  private var recordIndices: Boolean = false

  /**
   * Prepares the clipper for the given region.
   *
   * @param region The region inside which to clip.
   */
  init {
    this.copyMode = false
    this.region.update()
  }

  /**
   * Passes a point through the clipping stage `stage`; past the last stage, the point is added to
   * the current chain.
   */
  private fun addPoint(
    stage: Int,
    point: Point3,
    timestamp: Long,
    initialPoint: Boolean,
    currentDistance: Float,
  ) {
    // Past the last stage, the point has passed every region edge.
    if (stage == MAX_DEPTH) {
      val timestamps = indexLists
      val chains = this.chains

      if (initialPoint) {
        // Chains and timestamp lists only grow and are reused across calls. chainVertices counts
        // those in use.
        if (chainVertices == chains.size) {
          chains.add(PolylineBuilder(16, 0, 0, 0))
          timestamps.add(TimestampList().apply {
            values = LongArray(16)
            size = 0
          })
        }
        ++chainVertices
      }
      val chain: PolylineBuilder = chains[chainVertices - 1]

      // Add this vertex to current chain and associate corresponding timestamp if instructed.
      if (chain.addPoint(point) && recordIndices) {
        val indexList: TimestampList = timestamps[chainVertices - 1]
        val xs = indexList
        if (xs.size == xs.values.size) {
          // Capacity doubles when full, for example from 16 to 32.
          xs.values = xs.values.copyOf(xs.values.size + xs.values.size)
        }
        val ind: Int = xs.size++
        xs.values[ind] = timestamp
      }

      // A new chain starts at the current distance.
      if (initialPoint) {
        chain.startDistance = currentDistance
      }
      return
    }

    // Otherwise, determine which side of the region edge the point lies on. A point on the inner
    // side goes to the next stage; when the edge from the previous corner crosses the region edge,
    // the cut point is sent as well.
    val c1 = if (stage == 0) region.getLastVertex() else region.getVertex(stage - 1)
    val c2 = region.getVertex(stage)
    val dir = EdgeMath.cross(c1, c2, point)
    var distance = currentDistance

    // Points with a result of zero are kept, so points on the edge stay inside.
    if (dir >= 0) {
      // Inner half-plane.
      // If this is the initial point, there is no edge to intersect. Otherwise, check if we truncated the previous edge
      // and insert the computed cut point before this point.
      if (!initialPoint && EdgeMath.cross(c1, c2, corners[stage]) < 0) {
        val cut = Point3()
        EdgeMath.intersection(c1, c2, point, corners[stage], cut)

        // The cut lies behind the point, so its distance is the point's minus the gap. It starts a
        // new chain.
        addPoint(stage + 1, cut, timestamp, true, distance - sqrt(point.distanceSquared(cut)).toFloat())
      }
      addPoint(stage + 1, point, timestamp, initialPoint, distance)
    } else if (!initialPoint && EdgeMath.cross(c1, c2, corners[stage]) >= 0) {
      val cut = Point3()
      EdgeMath.intersection(c1, c2, corners[stage], point, cut)

      distance -= sqrt(point.distanceSquared(cut)).toFloat()
      addPoint(stage + 1, cut, timestamp, false, distance)
    }

    // Updated last so the tests above compare against the previous point.
    corners[stage].set(point)
  }

  /**
   * Clips a polyline to the region, adding the resulting polylines to `dest` and, when
   * `timestamps` and `timestampDest` are given, their timestamps to `timestampDest`.
   */
  fun clipPolyline(
    poly: Polyline,
    timestamps: LongArray?,
    dest: ArrayList<Polyline>,
    timestampDest: ArrayList<LongArray>?,
  ) {
    // Only the count is reset. Chain objects are kept for reuse.
    chainVertices = 0
    this.recordIndices = (timestamps != null) && (timestampDest != null)
    val bounds = poly.computeBounds()
    if (!region.intersects(bounds)) {
      return  // Do nothing - the line does not exist within this clipping region.
    }
    // Fast path: a fully contained polyline is passed on whole.
    if (region.contains(bounds)) {
      // The line is entirely contained within the region, so just adjust the bounds and copy.
      if (copyMode) {
        val temp = poly.getPointCount()
        // Only the 2 x pointCount ints holding the (x, y) pairs are copied.
        val jara = IntArray(2 * temp)
        System.arraycopy(poly.coords, 0, jara, 0, 2 * temp)
        val out = Polyline(
          jara,
          poly.attributes,
          poly.kind,
          poly.metadata,
          poly.startDistance,
        )
        out.startDistance = 0f
        dest.add(out)
      } else {
        dest.add(poly)
      }

      if ((timestamps != null) && (timestampDest != null)) {
        // The caller's array is added itself, not a copy.
        timestampDest.add(timestamps)
      }
      return
    }

    val c1 = Point3()
    val c2 = Point3()

    poly.getPoint(0, c1)
    // c2 keeps the previous point so the running distance can be measured.
    poly.getPoint(0, c2)
    var distance = 0f
    var ts: Long = 0
    // In copy mode, distances start at zero instead of at the polyline's own start.
    if (!copyMode) {
      distance = poly.startDistance
    }

    if ((timestamps != null) && (timestampDest != null)) {
      ts = timestamps[0]
    }
    addPoint(0, c1, ts, true, distance)

    for (i in 1..<poly.getPointCount()) {
      poly.getPoint(i, c1)

      distance += sqrt(c1.distanceSquared(c2)).toFloat()

      poly.getPoint(i, c2)
      if ((timestamps != null) && (timestampDest != null)) {
        ts = timestamps[i]
      }
      addPoint(0, c1, ts, false, distance)
    }

    // Construct the Polyline for each valid remaining chain.
    for (i in 0..<chainVertices) {
      val chain: PolylineBuilder = chains[i]

      // Create a line from the remaining points.
      if (chain.size > 1) {
        val out = chain.build()
        if (copyMode) {
          out.startDistance = 0f
        }
        dest.add(out)
      }
      // The chain is emptied for reuse on the next call.
      chain.size = 0

      // Copy the recorded timestamps of the chain.
      if ((timestamps != null) && (timestampDest != null)) {
        val ends: TimestampList = indexLists[i]
        if ((ends.size > 1)) {
          // The copy is trimmed to the used length.
          timestampDest.add(ends.values.copyOf(ends.size))
        }
        ends.size = 0
      }
    }
  }

  companion object {
    private const val MAX_DEPTH: Int = 4
  }
}
