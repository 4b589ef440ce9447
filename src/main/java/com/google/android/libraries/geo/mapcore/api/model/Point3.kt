package com.google.android.libraries.geo.mapcore.api.model

/** A point of the projected map plane, with integer coordinates. Mutable, so that it can be reused. */
data class Point3 @JvmOverloads constructor(
    @JvmField var x: Int = 0,
    @JvmField var y: Int = 0,
    @JvmField var z: Int = 0,
) {
    /** Copies this point into [out], with x clamped to the world's x-bound, ±[WORLD_BOUND]. */
    fun clampTo(out: Point3) {
        out.x = x.coerceIn(-WORLD_BOUND, WORLD_BOUND)
        out.y = y
        out.z = z
    }

    fun setXY(x: Int, y: Int) { this.x = x; this.y = y }

    /** Sets this point to [other]. */
    fun set(other: Point3) {
        x = other.x
        y = other.y
        z = other.z
    }

    /** The squared distance to [other]. */
    fun distanceSquared(other: Point3): Double {
        val dx = x.toDouble() - other.x
        val dy = y.toDouble() - other.y
        val dz = z.toDouble() - other.z
        return dx * dx + dy * dy + dz * dz
    }

    /** World units in a metre at this point's latitude (the equator is 40,075,017 m long). */
    fun unitsPerMeter(): Double = 2.0 * WORLD_BOUND / (40075017.0 * Math.cos(Math.toRadians(latitudeFromY(y))))

    /** The longitude of x, in degrees. */
    fun longitude(): Double = x * 180.0 / WORLD_BOUND

    companion object {
        /** Half the world's width, 2^29: x runs from -WORLD_BOUND to WORLD_BOUND and then wraps. */
        const val WORLD_BOUND: Int = 1 shl 29

        /** The point packed as x in the high and y in the low 32 bits. */
        @JvmStatic fun fromPacked(packed: Long): Point3 = Point3((packed shr 32).toInt(), packed.toInt())

        /** The Mercator point of a latitude and longitude in degrees (y up, origin at 0, 0). */
        @JvmStatic fun fromLatLng(lat: Double, lng: Double): Point3 = Point3(Math.round(lng * WORLD_BOUND / 180).toInt(),
            Math.round(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * WORLD_BOUND / Math.PI).toInt())

        /** The latitude of [y] in degrees, on the Mercator square with y pointing up. */
        @JvmStatic
        fun latitudeFromY(y: Int): Double = Math.toDegrees(2 * Math.atan(Math.exp(y * Math.PI / WORLD_BOUND)) - Math.PI / 2)
    }
}
