package com.google.android.libraries.navigation.internal.yc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/** Immutable map over a copy of its entries, in their order. */
public final class lw<K, V> extends ez<K, V> {
    /** The empty map. */
    public static final ez b = new lw<>(new LinkedHashMap<>());

    private final Map<K, V> entries;

    lw(Map<K, V> entries) {
        this.entries = entries;
    }

    @Override
    public fu<Map.Entry<K, V>> entrySet() {
        return new lx<>(new LinkedHashSet<>(Collections.unmodifiableMap(entries).entrySet()));
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
