/*
 * Turns a collection of boxed ints into a primitive array in iteration order; a null element
 * throws.
 */
package com.google.android.libraries.navigation.internal.za;

import java.util.Collection;

/** Int array helpers. */
public final class IntArrays {
    private IntArrays() {
    }

    public static int[] toArray(Collection<Integer> values) {
        return values.stream().mapToInt(Integer::intValue).toArray();
    }
}
