package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.yc.ImmutableSet;

/** A route key: the path segment (or set of route ids) that an overlay is keyed by. */
public final class RouteKey {
    private final Object key;

    public RouteKey(Object key) {
        this.key = key;
    }

    /** The key over a set of route ids. */
    public static RouteKey a(ImmutableSet routeIds) {
        return new RouteKey(routeIds);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteKey && ((RouteKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
