package com.google.android.libraries.navigation.internal.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects elements and builds a read-only list of them. */
public final class CollectionBuilder<E> {
    private final List<E> elements = new ArrayList<>();

    public List<E> build() {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
