package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.collect.IntList;

import java.util.ArrayList;
import java.util.List;

/**
 * A building part's outline: count encoded (x, y) vertices; the roof is groups (triangles) or,
 * with flag 4, a fan from fanStart; rings end at ringEnds, and hiddenEdges get no wall.
 */
public class PartGeometry {
    public static final PartGeometry DEFAULT_INSTANCE = new PartGeometry();
    public int count;
    public byte[] data = {};
    public final List<Integer> groups = new ArrayList<>();
    public int flags;
    public int fanStart;
    public final IntList ringEnds = new IntList();
    public final IntList hiddenEdges = new IntList();
}
