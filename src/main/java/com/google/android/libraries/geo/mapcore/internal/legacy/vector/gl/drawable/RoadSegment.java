package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.tessellation.StyleSet;

/** A road segment: vertex ids, offsets, style indices (and those after and before) and normals. */
public final class RoadSegment {
    public StyleSet[] styles = {};
    public int[] ids = {};
    public int[] offsets = {};
    public int[] indexA = {};
    public int[] indexB = {};
    public int[] styleIndices = {};
    public float[] normals = {};
}
