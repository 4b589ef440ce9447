package com.google.android.libraries.navigation.internal.ace;

/** How an entity's points are encoded. */
public enum PointEncoding {
    WORLD_ENCODING_LAT_LNG_E7
}
