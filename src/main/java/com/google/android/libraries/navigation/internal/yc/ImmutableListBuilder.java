/*
 * Gathers items in a growable list, keeping nulls and repeats, and build copies them into an
 * array-backed immutable list.
 */
package com.google.android.libraries.navigation.internal.yc;

import java.util.ArrayList;

/** Builder of an immutable list. */
public final class ImmutableListBuilder<E> {
    private final ArrayList<E> items;

    public ImmutableListBuilder() {
        // Without a size hint, room for four items is reserved.
        this(4);
    }

    ImmutableListBuilder(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    public ImmutableListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public ImmutableListBuilder<E> addAll(Iterable<? extends E> more) {
        for (E item : more) {
            items.add(item);
        }
        return this;
    }

    public ImmutableList<E> build() {
        // toArray makes a fresh array, so later adds leave lists already built unchanged.
        return new RegularImmutableList<>(items.toArray());
    }
}
