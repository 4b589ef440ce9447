/*
 * Value types for message codecs, flattened into positional lists. Each toList or toFields returns
 * the fields in declaration order, with nested values as their own lists and enums as their raw
 * Int. Decoding runs the other way: fromFields reads by index and casts, and each enum's fromValue
 * answers null for a raw value that no constant has. ListEncodable passes its decoding to
 * CodecWriter rather than reading the list itself.
 */
package app.callbacks

import app.model.CodecWriter

// PageStats goes out on the navigation host API, so it is the NavigationCodec type whose fields the
// code leaves unnamed: tag 136.
typealias CameraDto = PageStats

data class LatLng(val latitude: Double, val longitude: Double) {
    fun toList(): List<Any?> = listOf(latitude, longitude)

    /**
     * Gives the same two-element list as toList, so either name yields [latitude, longitude].
     */
    fun toFields(): List<Any?> = toList()
}

data class WrappedValue(val v: Double, val center: LatLng, val inner: Double, val outer: Double) {
    /**
     * The center is nested as its own list, so the result has four elements. For example, v 1.0,
     * center (2.0, 3.0), inner 4.0 and outer 5.0 give [1.0, [2.0, 3.0], 4.0, 5.0].
     */
    fun toList(): List<Any?> = listOf(v, center.toList(), inner, outer)
}

data class RouteSegmentDto(
    val polyline: LatLng, val distance: Double, val duration: Double, val startTime: Long, val geometry: List<Any?>,
    val endTime: Long, val localDistance: Double, val id: Boolean, val legId: Boolean
) {
    /**
     * Nine elements in constructor order. Only polyline is turned into a list; geometry goes in as
     * the list it already is.
     */
    fun toList(): List<Any?> =
        listOf(polyline.toList(), distance, duration, startTime, geometry, endTime, localDistance, id, legId)
}

data class StepPair(val depth: String, val width: RouteSegmentDto)

data class LatLngInfoDto(val label: String?, val first: Double?, val second: Double?, val third: Double?) {
    fun toList(): List<Any?> = listOf(label, first, second, third)
}

data class LatLngDto(val latitude: Double, val longitude: Double) {
    fun toList(): List<Any?> = listOf(latitude, longitude)
}

data class MarkerDto(val id: String?, val label: String?, val position: LatLngDto) {
    fun toList(): List<Any?> = listOf(id, label, position.toList())
}

data class PolygonDto(val start: LatLng, val end: LatLng) {
    fun toList(): List<Any?> = listOf(start.toList(), end.toList())
}

data class PolylineDto(val points: String, val displayDuration: CircleDto)

data class CircleDto(val latitude: Double, val longitude: Double, val radius: Double) {
    fun toList(): List<Any?> = listOf(latitude, longitude, radius)
}

/** Codes go out on the channel and must stay: the code names no statuses, so the plainest. */
enum class RouteStatus(val code: Int) { OK(0), NOT_FOUND(1), FAILED(2) }

data class RouteLegDto(val status: RouteStatus, val distance: Double?)

data class BoundsDto(val south: Double, val west: Double, val north: Double, val east: Double) {
    fun toList(): List<Any?> = listOf(south, west, north, east)
}

data class StepDto(val instruction: String, val topLeft: BoundsDto)

data class LatLngListDto(val v: List<LatLngDto?>)

data class TravelModeDto(val mode: String) {
    fun toList(): List<Any?> = listOf(mode)
}

data class TripDto(val id: String, val depth: TravelModeDto)

data class WaypointListDto(val waypoints: List<LatLngDto?>) {
    fun toList(): List<Any?> = listOf(waypoints)
}

data class RouteDto(val v: Double, val width: WaypointListDto) {
    fun toList(): List<Any?> = listOf(v, width.toList())
}

// NavigationMessageCodec's types. Enum values go out as raw Ints: the code names none, so the plainest.

enum class TrafficSeverity(val raw: Int) {
    LOW(0), MEDIUM(1), HIGH(2);

    companion object {
        /**
         * A linear search over the constants: 1 gives MEDIUM, and a raw value no constant has,
         * such as 7, gives null rather than throwing.
         */
        fun fromValue(raw: Int): TrafficSeverity? = entries.firstOrNull { it.raw == raw }
    }
}

enum class TrafficLevel(val raw: Int) {
    FREE(0), SLOW(1), JAMMED(2);

    companion object {
        fun fromValue(raw: Int): TrafficLevel? = entries.firstOrNull { it.raw == raw }
    }
}

enum class LabelStyle(val raw: Int) {
    NORMAL(0), BOLD(1);

    companion object {
        fun fromValue(raw: Int): LabelStyle? = entries.firstOrNull { it.raw == raw }
    }
}

data class TripFlags(val first: Boolean?, val second: Boolean?, val third: Boolean?) {
    fun toFields(): List<Any?> = listOf(first, second, third)
}

data class StyledLabel(val text: String, val style: LabelStyle?) {
    /**
     * A null style is written as a null element; otherwise its raw Int is written, so BOLD becomes
     * 1.
     */
    fun toFields(): List<Any?> = listOf(text, style?.raw)
}

data class RouteLeg(val distanceMeters: Double?, val durationSeconds: Double?) {
    fun toFields(): List<Any?> = listOf(distanceMeters, durationSeconds)

    companion object {
        // Reads by position: the list needs at least two elements, each a Double or null. An Int
        // such as 3 is not a Double, so the cast throws ClassCastException.
        fun fromFields(list: List<Any?>) = RouteLeg(list[0] as Double?, list[1] as Double?)
    }
}

/** A route: its points, flags, remaining leg and stop description. */
data class ListEncodable(
    val points: List<Any?>, val flags: TripFlags, val remaining: RouteLeg?, val formattedStopDescription: StyledLabel?
) {
    /**
     * A missing remaining leg or stop description becomes a null element, so the list always has
     * four elements and later positions never shift.
     */
    fun toFields(): List<Any?> = listOf(points, flags.toFields(), remaining?.toFields(), formattedStopDescription?.toFields())

    companion object {
        // Hands the list as given to CodecWriter.decodeNavigationRoute.
        fun fromFields(list: List<Any?>) = CodecWriter.decodeNavigationRoute(list)
    }
}

data class SegmentStyle(val visible: Boolean?, val dashed: Boolean?, val severity: TrafficSeverity?) {
    /**
     * Severity is written as its raw Int, and null stays null, so visible true, dashed null and
     * HIGH give [true, null, 2].
     */
    fun toFields(): List<Any?> = listOf(visible, dashed, severity?.raw)
}

data class Offset(val x: Double, val y: Double)

data class RoadStretch(val startIndex: Int, val endIndex: Int) {
    fun toFields(): List<Any?> = listOf(startIndex, endIndex)

    companion object {
        // Both indexes must be non-null Ints; a null element, another type or a list shorter than
        // two throws.
        fun fromFields(list: List<Any?>) = RoadStretch(list[0] as Int, list[1] as Int)
    }
}

data class TrafficSegment(val level: TrafficLevel, val second: List<RoadStretch?>)

data class SegmentSpan(val level: TrafficLevel, val second: Int?, val third: Int?) {
    companion object {
        /**
         * The level must be a known raw value, because !! turns fromValue's null into a
         * NullPointerException. The two counts may be null.
         */
        fun fromFields(list: List<Any?>) = SegmentSpan(TrafficLevel.fromValue(list[0] as Int)!!, list[1] as Int?, list[2] as Int?)
    }
}

data class TrafficLabel(val text: String?) {
    fun toFields(): List<Any?> = listOf(text)

    companion object {
        // Only the first element is read, and it may be null.
        fun fromFields(list: List<Any?>) = TrafficLabel(list[0] as String?)
    }
}

data class Bearing(val angle: Double)

data class Position3D(val x: Double, val y: Double, val z: Double)
