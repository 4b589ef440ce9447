package com.google.android.libraries.navigation.internal.yc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an immutable map that keeps the order in which its entries were added. */
public final class OrderedMapBuilder<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public OrderedMapBuilder<K, V> put(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
