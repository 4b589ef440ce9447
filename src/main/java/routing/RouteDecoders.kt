package routing

import app.callbacks.CameraDto
import app.callbacks.LatLngDto
import app.callbacks.WaypointListDto

object RouteDecoders {
    /** The four counters may arrive as Int or Long. */
    fun toCamera(list: List<Any?>) =
        CameraDto((list[0] as Number).toLong(), (list[1] as Number).toLong(), (list[2] as Number).toLong(), (list[3] as Number).toLong())

    @Suppress("UNCHECKED_CAST")
    fun toWaypointList(list: List<Any?>) = WaypointListDto(list[0] as List<LatLngDto?>)
}
