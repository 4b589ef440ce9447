/*
 * Wraps a set in an unmodifiable view and forwards iteration, size and membership to it, so every
 * AbstractSet mutator refuses changes.
 */
package com.google.android.libraries.navigation.internal.collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** A set that refuses every change. */
public class ReadOnlySet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    ReadOnlySet(Set<E> elements) {
        // The view still shows later changes to the passed set, so callers should not change it
        // afterwards.
        this.elements = Collections.unmodifiableSet(elements);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
