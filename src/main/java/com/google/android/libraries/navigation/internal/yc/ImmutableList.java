package com.google.android.libraries.navigation.internal.yc;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Immutable list. */
public abstract class ImmutableList<E> extends AbstractList<E> implements RandomAccess, ImmutableCollection<E> {
    /** Size of the empty list. */
    public static final int d = 0;

    /** An immutable copy of the collection (an immutable list is returned as it is). */
    public static <E> ImmutableList<E> copyOf(Collection<? extends E> items) {
        if (items instanceof ImmutableList) {
            return (ImmutableList<E>) items;
        }
        return new RegularImmutableList<>(items.toArray());
    }

    /** An immutable list of the given items. */
    public static <E> ImmutableList<E> of(E... items) {
        return new RegularImmutableList<>(items.clone());
    }

    /** A builder of a list of about {@code expectedSize} items. */
    public static <E> ImmutableListBuilder<E> builderWithExpectedSize(int expectedSize) {
        return new ImmutableListBuilder<>(expectedSize);
    }

    /** The list of the one item. */
    public static <E> ImmutableList<E> of(E item) {
        return new RegularImmutableList<>(new Object[] {item});
    }

    /** The list of the four items. */
    public static <E> ImmutableList<E> of(E first, E second, E third, E fourth) {
        return new RegularImmutableList<>(new Object[] {first, second, third, fourth});
    }

    /** The items in reverse order. */
    public ImmutableList<E> reverse() {
        Object[] reversed = new Object[size()];
        for (int i = 0; i < reversed.length; i++) {
            reversed[i] = get(reversed.length - 1 - i);
        }
        return new RegularImmutableList<>(reversed);
    }
}
