package com.google.android.libraries.navigation.internal.yc;

/** Immutable list over an array that nothing else holds. */
public final class RegularImmutableList<E> extends ImmutableList<E> {
    /** The empty list. */
    public static final ImmutableList EMPTY = new RegularImmutableList<>(new Object[0]);

    private final Object[] items;

    /** The size. */
    public final int c;

    RegularImmutableList(Object[] items) {
        this.items = items;
        this.c = items.length;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
