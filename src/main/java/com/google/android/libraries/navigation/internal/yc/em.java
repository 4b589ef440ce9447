package com.google.android.libraries.navigation.internal.yc;

import java.util.ArrayList;

/** Builder of an immutable list. */
public final class em<E> {
    private final ArrayList<E> items;

    public em() {
        this(4);
    }

    em(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    public em<E> h(E item) {
        items.add(item);
        return this;
    }

    public em<E> j(Iterable<? extends E> more) {
        for (E item : more) {
            items.add(item);
        }
        return this;
    }

    public er<E> g() {
        return new lr<>(items.toArray());
    }
}
