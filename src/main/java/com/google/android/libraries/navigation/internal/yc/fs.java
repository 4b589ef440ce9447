package com.google.android.libraries.navigation.internal.yc;

import java.util.LinkedHashSet;

/** Builder of an immutable set. */
public final class fs<E> {
    private final LinkedHashSet<E> items = new LinkedHashSet<>();

    /** Adds every item. */
    public fs<E> k(Iterable<? extends E> more) {
        for (E item : more) {
            items.add(item);
        }
        return this;
    }

    public fu<E> i() {
        return new lx<>(new LinkedHashSet<>(items));
    }
}
