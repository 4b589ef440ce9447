/*
 * Follows the same tagging scheme in a smaller codec. Tag 128 carries a WrappedValue as a list
 * that CodecReader.decodeCircle decodes. Tag 129 carries a LatLng as a two-Double list. Everything
 * else goes to the superclass.
 */
package app.callbacks

import app.model.CodecReader
import codec.StandardCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

// ── Codecs ─────────────────────────────────────────────────────────────────────

object PointCodec : StandardCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type) {
        128.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            CodecReader.decodeCircle(list)
        }
        129.toByte() -> {
            val list = readValue(buffer) as? List<Any?> ?: return null
            // A payload that is not a list returns null. A list whose first two items are not
            // Double throws ClassCastException.
            LatLng(list[0] as Double, list[1] as Double)
        }
        else -> super.readValueOfType(type, buffer)
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is WrappedValue         -> { stream.write(128); writeValue(stream, value.toList()) }
            is LatLng -> { stream.write(129); writeValue(stream, value.toList()) }
            else                    -> super.writeValue(stream, value)
        }
    }
}
