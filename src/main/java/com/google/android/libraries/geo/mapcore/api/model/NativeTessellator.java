package com.google.android.libraries.geo.mapcore.api.model;

/** Shared empty arrays of the tessellation. */
public final class NativeTessellator {
    public static final int[] EMPTY_INTS = new int[0];
    public static final float[] EMPTY_FLOATS = new float[0];

    private NativeTessellator() {
    }
}
