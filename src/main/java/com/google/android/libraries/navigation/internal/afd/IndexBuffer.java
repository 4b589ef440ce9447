/*
 * An appendable list of 16-bit vertex indices that grows its inherited array by doubling when
 * full.
 */
package com.google.android.libraries.navigation.internal.afd;

import com.google.android.libraries.navigation.internal.primitives.ShortList;

import java.util.Arrays;

/** A growable list of 16-bit vertex indices. */
public final class IndexBuffer extends ShortList {
    public IndexBuffer(int capacity) {
        // At least one slot, so the doubling in putShort never multiplies a zero length and always
        // gains room.
        elements = new short[Math.max(1, capacity)];
    }

    public void putShort(short value) {
        if (size == elements.length) {
            // Full array: copy to twice the size, e.g. 4 slots full become 8, keeping the first
            // size entries.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = value;
    }
}
