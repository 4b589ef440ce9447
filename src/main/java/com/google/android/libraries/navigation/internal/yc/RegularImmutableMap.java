/*
 * Wraps a map read-only: get goes straight to it, and each entrySet call returns a fresh ordered
 * snapshot of its entries.
 */
package com.google.android.libraries.navigation.internal.yc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/** Immutable map over a copy of its entries, in their order. */
public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    /** The empty map. */
    public static final ImmutableMap EMPTY = new RegularImmutableMap<>(new LinkedHashMap<>());

    private final Map<K, V> entries;

    RegularImmutableMap(Map<K, V> entries) {
        // Held as given, not copied; ImmutableMap.copyOf passes in a fresh LinkedHashMap.
        this.entries = entries;
    }

    @Override
    public ImmutableSet<Map.Entry<K, V>> entrySet() {
        // Entries come through an unmodifiable view, so setValue on them throws.
        return new RegularImmutableSet<>(new LinkedHashSet<>(Collections.unmodifiableMap(entries).entrySet()));
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
