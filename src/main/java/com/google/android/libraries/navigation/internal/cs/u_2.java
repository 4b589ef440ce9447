package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.yc.ImmutableSet;

/** A route key: the path segment (or set of route ids) that an overlay is keyed by. */
public final class u_2 {
    private final Object key;

    public u_2(Object key) {
        this.key = key;
    }

    /** The key over a set of route ids. */
    public static u_2 a(ImmutableSet routeIds) {
        return new u_2(routeIds);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
