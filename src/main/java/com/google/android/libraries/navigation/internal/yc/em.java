package com.google.android.libraries.navigation.internal.yc;

import java.util.ArrayList;
import java.util.List;

/** Collects items into an immutable list. */
public final class em<E> {
    private final List<E> items = new ArrayList<>();

    public em<E> h(E item) {
        items.add(item);
        return this;
    }

    public er<E> g() {
        return er.o(items);
    }
}
