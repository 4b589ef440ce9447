package com.google.android.libraries.navigation.internal.tessellation;

import com.google.android.libraries.navigation.internal.maptypes.MapType;

/** Gives the map type being shown. */
public class MapTypeSource {
    public MapType mapType;

    public MapType mapType() {
        return mapType;
    }
}
