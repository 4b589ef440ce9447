package com.google.android.libraries.navigation.internal.registry;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The names of the components registered in this process. */
public final class Components {
    public static final Set<String> registered = ConcurrentHashMap.newKeySet();

    private Components() {
    }

    public static void register(String name) {
        registered.add(name);
    }
}
