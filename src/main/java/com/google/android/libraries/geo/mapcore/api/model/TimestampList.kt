package com.google.android.libraries.geo.mapcore.api.model

/** A growable list of timestamps: the first [size] entries of [values] are in use. */
class TimestampList {
    var values: LongArray = LongArray(0)
    var size: Int = 0
}
