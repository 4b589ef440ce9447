package com.google.android.libraries.navigation.internal.collections;

import java.util.Set;

/** A read-only set of values. */
public final class ValueSet<E> extends ReadOnlySet<E> {
    public ValueSet(Set<E> elements) {
        super(elements);
    }
}
