/*
 * Converts navigation values to and from a tagged binary form by extending StandardCodec. On
 * write, a value is matched by runtime type, one tag byte from 128 to 143 is emitted, and then its
 * fields are written as a nested list through the same writeValue. On read, that tag comes back as
 * a signed byte from -128 to -113, the nested list is decoded, and the type is rebuilt from list
 * positions. Writer and reader must agree on both tag and field order. Tags and values not handled
 * here go to the base codec.
 */
package app.callbacks

import codec.StandardCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Codec for the navigation message types: every value is written as its own tag byte
 * followed by its fields as a list, and read back from that list.
 */
object NavigationMessageCodec : StandardCodec() {
  /**
   * A payload that does not decode to a List yields null. A wrong element type throws a cast
   * exception, and a list that is too short throws an index error.
   */
  override public fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      (-128).toByte() -> (readValue(buffer) as? List<Any?>)?.let { ListEncodable.fromFields(it) }
      (-127).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        // Both coordinates are required, so a null element makes the Double cast throw.
        LatLng(
          it[0] as Double,
          it[1] as Double
        )
      }
      (-126).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        LatLng(
          it[0] as Double,
          it[1] as Double
        )
      }
      (-125).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        // All three fields may be null, and a null severity skips TrafficSeverity.fromValue
        // entirely.
        SegmentStyle(
          it[0] as Boolean?,
          it[1] as Boolean?,
          (it[2] as Int?)?.let { TrafficSeverity.fromValue(it) }
        )
      }
      (-124).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        TripFlags(
          first = it[0] as Boolean?,
          second = it[1] as Boolean?,
          third = it[2] as Boolean?
        )
      }
      (-123).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        Offset(
          x = it[0] as Double,
          y = it[1] as Double
        )
      }
      (-122).toByte() -> (readValue(buffer) as? List<Any?>)?.let { RouteLeg.fromFields(it) }
      (-121).toByte() -> (readValue(buffer) as? List<Any?>)?.let { RouteLeg.fromFields(it) }
      (-120).toByte() -> (readValue(buffer) as? List<Any?>)?.let { RoadStretch.fromFields(it) }
      (-119).toByte() -> (readValue(buffer) as? List<Any?>)?.let { RoadStretch.fromFields(it) }
      (-118).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        // The !! throws if the raw level is not known to TrafficLevel. Because generics are
        // erased, the list cast does not check its elements.
        TrafficSegment(
          TrafficLevel.fromValue(it[0] as Int)!!,
          it[1] as List<RoadStretch?>
        )
      }
      (-117).toByte() -> (readValue(buffer) as? List<Any?>)?.let { SegmentSpan.fromFields(it) }
      (-116).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        // The text is required, while a null style int leaves the style null.
        StyledLabel(
          it[0] as String,
          (it[1] as Int?)?.let { LabelStyle.fromValue(it) }
        )
      }
      (-115).toByte() -> (readValue(buffer) as? List<Any?>)?.let { TrafficLabel.fromFields(it) }
      (-114).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        Bearing(
          it[0] as Double
        )
      }
      (-113).toByte() -> (readValue(buffer) as? List<Any?>)?.let {
        Position3D(
          it[0] as Double,
          it[1] as Double,
          it[2] as Double
        )
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  /**
   * Kotlin's when takes the first branch whose type check matches, so branch order decides which
   * tag is written for a value.
   */
  override public fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is ListEncodable -> {
        // write(int) keeps only the low 8 bits, so 128 becomes 0x80, which readValueOfType sees as
        // (-128).toByte().
        stream.write(128)
        writeValue(stream, value.toFields())
      }
      is LatLng -> {
        stream.write(129)
        writeValue(stream, value.toFields())
      }
      is LatLng -> {
        stream.write(130)
        writeValue(stream, value.toFields())
      }
      is SegmentStyle -> {
        stream.write(131)
        writeValue(stream, value.toFields())
      }
      is TripFlags -> {
        stream.write(132)
        // The field order first, second, third matches reader indices 0, 1 and 2.
        writeValue(stream, listOf(
          value.first,
          value.second,
          value.third
        ))
      }
      is Offset -> {
        stream.write(133)
        writeValue(stream, listOf(
          value.x,
          value.y
        ))
      }
      is RouteLeg -> {
        stream.write(134)
        writeValue(stream, value.toFields())
      }
      is RouteLeg -> {
        stream.write(135)
        writeValue(stream, value.toFields())
      }
      is RoadStretch -> {
        stream.write(136)
        writeValue(stream, value.toFields())
      }
      is RoadStretch -> {
        stream.write(137)
        writeValue(stream, value.toFields())
      }
      is TrafficSegment -> {
        stream.write(138)
        // The level is sent as its raw value, which the reader maps back through
        // TrafficLevel.fromValue.
        writeValue(stream, listOf(
          value.level.raw,
          value.second
        ))
      }
      is SegmentSpan -> {
        stream.write(139)
        writeValue(stream, listOf(
          value.level.raw,
          value.second,
          value.third
        ))
      }
      is StyledLabel -> {
        stream.write(140)
        writeValue(stream, value.toFields())
      }
      is TrafficLabel -> {
        stream.write(141)
        writeValue(stream, value.toFields())
      }
      is Bearing -> {
        stream.write(142)
        // The single angle is still wrapped in a one-element list, because the reader expects one.
        writeValue(stream, listOf(
          value.angle
        ))
      }
      is Position3D -> {
        // The coordinates are written in the order x, y, z, matching Position3D's constructor
        // positions on read.
        stream.write(143)
        writeValue(stream, listOf(
          value.x,
          value.y,
          value.z
        ))
      }
      else -> super.writeValue(stream, value)
    }
  }
}
