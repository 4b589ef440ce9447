package com.google.android.libraries.navigation.internal.ace;

import java.util.List;

/**
 * Draw instructions of an area: flags b (1 main part c, 8 chainable, 16 outer-ring part k, 32
 * strip part m), chain index j, vertex reserve f, extra floats e, ring starts l (of k), strip
 * starts n (of m), triangle indices g, piece ends i and ring starts d (of c).
 */
public final class DrawInstructions {
    public static final DrawInstructions a = new DrawInstructions();

    public int b;
    public int c;
    public int f;
    public int j;
    public int k;
    public int m;
    public List<Float> e = List.of();
    public List<Integer> d = List.of();
    public List<Integer> g = List.of();
    public List<Integer> i = List.of();
    public List<Integer> l = List.of();
    public List<Integer> n = List.of();
}
