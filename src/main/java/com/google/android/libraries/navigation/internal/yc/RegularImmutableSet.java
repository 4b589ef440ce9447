/*
 * Read-only set over a given set: size reads it directly and iteration goes through an
 * unmodifiable view, so remove through the iterator throws.
 */
package com.google.android.libraries.navigation.internal.yc;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Immutable set over a copy of its items. */
public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    /** The empty set. */
    public static final ImmutableSet EMPTY = new RegularImmutableSet<>(new LinkedHashSet<>());

    private final Set<E> items;

    RegularImmutableSet(Set<E> items) {
        // Held as given; ImmutableSetBuilder passes in a fresh copy.
        this.items = items;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
