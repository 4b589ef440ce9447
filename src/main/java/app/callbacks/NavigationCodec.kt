/*
 * Extends a standard codec with custom type tags 128 to 147 for map and route values. On read, the
 * tag byte picks a branch. That branch reads the next value as a list and builds an object from
 * its items by position, handing some work to CodecReader, CodecWriter, Converters or
 * RouteDecoders. On write, writeValue emits the tag and then the object's fields as a list. Tags
 * and values that no branch handles go to the superclass. For each tag, writer and reader must
 * agree on field order.
 */
package app.callbacks

import app.model.CodecReader
import app.model.CodecWriter
import codec.StandardCodec
import routing.RouteDecoders
import conversion.Converters
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object NavigationCodec : StandardCodec() {
    /**
     * When the next value is not a list, the branch returns null from the whole method rather than
     * throwing. Fields are then taken by index, so a list that is too short throws
     * IndexOutOfBoundsException, and a field of the wrong type throws ClassCastException. Tags
     * compare as signed bytes: 128.toByte() is -128 and 147.toByte() is -109.
     */
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type) {
        128.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            CodecReader.decodeCircle(list)
        }
        129.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            CodecWriter.decodeNamed(list)
        }
        130.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            CodecReader.decodePolyline(list)
        }
        131.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            CodecWriter.decodeLatLngInfo(list)
        }
        132.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            // The position arrives as a nested two-Double list. For example, ["id1", "Home",
            // [52.5, 13.4]] yields a MarkerDto whose position is LatLngDto(52.5, 13.4).
            MarkerDto(
                id       = list[0] as String?,
                label    = list[1] as String?,
                position = (list[2] as List<Any?>).let { LatLngDto(it[0] as Double, it[1] as Double) },
            )
        }
        133.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            PolygonDto(
                start = Converters.toLatLng(list[0] as List<Any?>),
                end   = Converters.toLatLng(list[1] as List<Any?>),
            )
        }
        134.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            LatLng(list[0] as Double, list[1] as Double)
        }
        // Decodes to the same type as 134.
        135.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            LatLng(list[0] as Double, list[1] as Double)
        }
        136.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            RouteDecoders.toCamera(list)
        }
        137.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            LatLngDto(list[0] as Double, list[1] as Double)
        }
        138.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            // The second item is an untagged nested list that Converters.toCircle converts
            // directly, matching how the writer flattens displayDuration with toList().
            PolylineDto(
                points          = list[0] as String,
                displayDuration = Converters.toCircle(list[1] as List<Any?>),
            )
        }
        139.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            Converters.toCircle(list)
        }
        140.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            // The status arrives as its integer code. If no RouteStatus entry has that code, the
            // !! throws NullPointerException. The distance may be null.
            RouteLegDto(
                status   = RouteStatus.entries.firstOrNull { it.code == list[0] as Int }!!,
                distance = list[1] as Double?,
            )
        }
        141.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            StepDto(
                instruction = list[0] as String,
                topLeft     = Converters.toBounds(list[1] as List<Any?>),
            )
        }
        142.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            // The cast to List<LatLngDto?> is unchecked because of type erasure, so an element of
            // the wrong type fails only when it is used.
            LatLngListDto(list[0] as List<LatLngDto?>)
        }
        143.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            Converters.toBounds(list)
        }
        144.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            TripDto(
                id    = list[0] as String,
                depth = Converters.toTravelMode(list[1] as List<Any?>),
            )
        }
        145.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            Converters.toTravelMode(list)
        }
        146.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            RouteDto(
                v     = list[0] as Double,
                width = RouteDecoders.toWaypointList(list[1] as List<Any?>),
            )
        }
        147.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            RouteDecoders.toWaypointList(list)
        }
        else -> super.readValueOfType(type, buffer)
    }

    /**
     * WrappedValue is tested before the when, so it gets tag 128 ahead of every other check.
     * Inside the when, the first matching is-branch wins, so a value that is an instance of
     * several listed types gets the earlier tag. stream.write keeps only the low 8 bits, so 128
     * goes out as the byte that reads back as -128.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is WrappedValue) {
            stream.write(128)
            writeValue(stream, value.toList())
            return
        }
        when (value) {
            is StepPair       -> { stream.write(129); writeValue(stream, listOf(value.depth, value.width.toList())) }
            is RouteSegmentDto -> { stream.write(130); writeValue(stream, value.toList()) }
            is LatLngInfoDto  -> { stream.write(131); writeValue(stream, value.toList()) }
            is MarkerDto      -> { stream.write(132); writeValue(stream, value.toList()) }
            is PolygonDto     -> { stream.write(133); writeValue(stream, value.toList()) }
            is LatLng -> { stream.write(134); writeValue(stream, value.toList()) }
            is CameraDto      -> { stream.write(136); writeValue(stream, value.toList()) }
            is LatLngDto      -> { stream.write(137); writeValue(stream, value.toList()) }
            is PolylineDto    -> { stream.write(138); writeValue(stream, listOf(value.points, value.displayDuration.toList())) }
            is CircleDto      -> { stream.write(139); writeValue(stream, value.toList()) }
            is RouteLegDto    -> { stream.write(140); writeValue(stream, listOf(value.status.code, value.distance)) }
            is StepDto        -> { stream.write(141); writeValue(stream, listOf(value.instruction, value.topLeft.toList())) }
            is LatLngListDto  -> { stream.write(142); writeValue(stream, listOf(value.v)) }
            is BoundsDto      -> { stream.write(143); writeValue(stream, value.toList()) }
            is TripDto        -> { stream.write(144); writeValue(stream, listOf(value.id, value.depth.toList())) }
            is TravelModeDto  -> { stream.write(145); writeValue(stream, value.toList()) }
            is RouteDto       -> { stream.write(146); writeValue(stream, value.toList()) }
            is WaypointListDto      -> { stream.write(147); writeValue(stream, value.toList()) }
            else -> super.writeValue(stream, value)
        }
    }
}
