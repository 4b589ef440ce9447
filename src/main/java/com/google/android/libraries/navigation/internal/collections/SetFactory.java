/*
 * A static factory only: enumSetOf puts the given constants into an EnumSet and wraps it
 * read-only.
 */
package com.google.android.libraries.navigation.internal.collections;

import java.util.EnumSet;

/** Builds read-only sets. */
public final class SetFactory {
    private SetFactory() {
    }

    @SafeVarargs
    public static <E extends Enum<E>> ReadOnlySet<E> enumSetOf(E first, E... rest) {
        return new ReadOnlySet<>(EnumSet.of(first, rest));
    }
}
