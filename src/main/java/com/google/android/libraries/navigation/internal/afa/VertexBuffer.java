/*
 * A growable list of int vertex words: the constructor sizes the backing array and putInt appends
 * through the inherited add.
 */
package com.google.android.libraries.navigation.internal.afa;

import com.google.android.libraries.navigation.internal.collect.IntList;

/** A growable list of vertex words. */
public final class VertexBuffer extends IntList {
    public VertexBuffer(int capacity) {
        // Math.max keeps the array at least one slot long, so a capacity of 0 or a negative one
        // gives a 1-slot array.
        elements = new int[Math.max(1, capacity)];
    }

    public void putInt(int value) {
        add(value);
    }
}
