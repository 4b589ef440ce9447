package com.google.android.libraries.navigation.internal.tessellation;

/** Scales feature offsets, given in zoom-4 units (16 per tile at zoom 0), to a zoom (as heights are). */
public final class TileMath {
    private TileMath() {
    }

    public static int scaleX(int zoom, int offset) {
        return offset * (1 << zoom) / 16;
    }

    public static int scaleY(int zoom, int offset) {
        return offset * (1 << zoom) / 16;
    }
}
