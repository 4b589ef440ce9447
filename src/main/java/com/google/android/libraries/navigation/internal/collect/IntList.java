/*
 * Stores ints in an array that starts with eight slots and doubles when full; size counts the
 * slots in use, and reads at or past it throw.
 */
package com.google.android.libraries.navigation.internal.collect;

/** A growable list of ints over an array. */
public class IntList {
    public int[] elements = new int[8];
    public int size;

    public void add(int value) {
        if (size == elements.length) {
            // Doubling keeps adding cheap on average: the ninth add grows the array from 8 to 16
            // slots.
            elements = java.util.Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = value;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int getInt(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " of " + size);
        }
        return elements[index];
    }

    public int size() {
        return size;
    }
}
