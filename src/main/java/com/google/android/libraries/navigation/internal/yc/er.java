package com.google.android.libraries.navigation.internal.yc;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Immutable list. */
public abstract class er<E> extends AbstractList<E> implements RandomAccess, eg<E> {
    /** Size of the empty list. */
    public static final int d = 0;

    /** An immutable copy of the collection (an immutable list is returned as it is). */
    public static <E> er<E> o(Collection<? extends E> items) {
        if (items instanceof er) {
            return (er<E>) items;
        }
        return new lr<>(items.toArray());
    }

    /** An immutable list of the given items. */
    public static <E> er<E> u(E... items) {
        return new lr<>(items.clone());
    }

    /** A builder of a list of about {@code expectedSize} items. */
    public static <E> em<E> j(int expectedSize) {
        return new em<>(expectedSize);
    }

    /** The list of the one item. */
    public static <E> er<E> q(E item) {
        return new lr<>(new Object[] {item});
    }

    /** The list of the four items. */
    public static <E> er<E> t(E first, E second, E third, E fourth) {
        return new lr<>(new Object[] {first, second, third, fourth});
    }

    /** The items in reverse order. */
    public er<E> h() {
        Object[] reversed = new Object[size()];
        for (int i = 0; i < reversed.length; i++) {
            reversed[i] = get(reversed.length - 1 - i);
        }
        return new lr<>(reversed);
    }
}
