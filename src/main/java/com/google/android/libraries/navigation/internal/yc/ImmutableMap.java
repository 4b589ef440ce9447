package com.google.android.libraries.navigation.internal.yc;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Immutable map, in the order its entries were added. */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
    /** An immutable copy of the map. */
    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> entries) {
        return new RegularImmutableMap<>(new LinkedHashMap<>(entries));
    }

    @Override
    public abstract ImmutableSet<Map.Entry<K, V>> entrySet();

    /** Its values. */
    public ImmutableCollection<V> g_4() {
        return ImmutableList.copyOf(values());
    }
}
