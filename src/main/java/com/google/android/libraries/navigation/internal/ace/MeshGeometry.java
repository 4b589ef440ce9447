package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.collect.IntList;

/**
 * A dense building mesh: vertexCount encoded (x, y, z) vertices, and triangle strips of vertex
 * indices in first, each break starting a new strip.
 */
public class MeshGeometry {
    public static final MeshGeometry DEFAULT_INSTANCE = new MeshGeometry();
    public int vertexCount;
    public byte[] data = {};
    public final IntList first = new IntList();
    public final IntList breaks = new IntList();
}
