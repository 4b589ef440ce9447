package com.google.android.libraries.geo.mapcore.api.model;

/** Shared empty arrays of the tessellation. */
public final class NativeTessellator {
    public static final int[] a = new int[0];
    public static final float[] b = new float[0];

    private NativeTessellator() {
    }
}
