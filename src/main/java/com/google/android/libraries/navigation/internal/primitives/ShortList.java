package com.google.android.libraries.navigation.internal.primitives;

/** A list of shorts: the first {@code size} elements of the array. */
public class ShortList {
    public short[] elements = new short[0];
    public int size;
}
