/*
 * Collects items into an insertion-ordered set that drops repeats; build wraps a fresh copy so the
 * builder can keep growing.
 */
package com.google.android.libraries.navigation.internal.yc;

import java.util.LinkedHashSet;

/** Builder of an immutable set. */
public final class ImmutableSetBuilder<E> {
    private final LinkedHashSet<E> items = new LinkedHashSet<>();

    /** Adds every item. */
    public ImmutableSetBuilder<E> addAll(Iterable<? extends E> more) {
        for (E item : more) {
            items.add(item);
        }
        return this;
    }

    public ImmutableSet<E> build() {
        // Copying keeps later adds out of sets already built.
        return new RegularImmutableSet<>(new LinkedHashSet<>(items));
    }
}
