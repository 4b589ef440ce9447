/*
 * Static decoders: s builds a route leg from a field list, and A builds a label style from a raw
 * int.
 */
package k6

import app.callbacks.LabelStyle
import app.callbacks.RouteLeg

object ValueDecoders {
    @JvmStatic
    fun s(list: List<Any?>) = RouteLeg.fromFields(list)

    @JvmStatic
    fun A(raw: Int) = LabelStyle.fromValue(raw)
}
