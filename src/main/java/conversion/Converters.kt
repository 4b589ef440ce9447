/*
 * Each reader casts list items by position into a data class. A list that is too short, or an item
 * of another type, ends in an exception rather than a default value.
 */
package conversion

import app.callbacks.BoundsDto
import app.callbacks.CircleDto
import app.callbacks.LatLng
import app.callbacks.TravelModeDto

/** NavigationCodec's readers of the types it sends as plain lists. */
object Converters {
    fun toLatLng(list: List<Any?>) = LatLng(list[0] as Double, list[1] as Double)

    fun toCircle(list: List<Any?>) = CircleDto(list[0] as Double, list[1] as Double, list[2] as Double)

    fun toBounds(list: List<Any?>) = BoundsDto(list[0] as Double, list[1] as Double, list[2] as Double, list[3] as Double)

    fun toTravelMode(list: List<Any?>) = TravelModeDto(list[0] as String)
}
