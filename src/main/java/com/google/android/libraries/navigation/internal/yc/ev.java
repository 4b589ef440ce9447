package com.google.android.libraries.navigation.internal.yc;

import java.util.LinkedHashMap;

/** Builder of an immutable map; a key added again takes the later value. */
public final class ev<K, V> {
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    public ev<K, V> e(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public ez<K, V> d() {
        return ez.j(entries);
    }
}
