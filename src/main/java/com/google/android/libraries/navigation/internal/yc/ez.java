package com.google.android.libraries.navigation.internal.yc;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Immutable map, in the order its entries were added. */
public abstract class ez<K, V> extends AbstractMap<K, V> {
    /** An immutable copy of the map. */
    public static <K, V> ez<K, V> j(Map<? extends K, ? extends V> entries) {
        return new lw<>(new LinkedHashMap<>(entries));
    }

    @Override
    public abstract fu<Map.Entry<K, V>> entrySet();

    /** Its values. */
    public eg<V> g_4() {
        return er.o(values());
    }
}
