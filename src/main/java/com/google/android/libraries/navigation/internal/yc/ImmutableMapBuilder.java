package com.google.android.libraries.navigation.internal.yc;

import java.util.LinkedHashMap;

/** Builder of an immutable map; a key added again takes the later value. */
public final class ImmutableMapBuilder<K, V> {
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    public ImmutableMapBuilder<K, V> put(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public ImmutableMap<K, V> build() {
        return ImmutableMap.copyOf(entries);
    }
}
