package com.google.android.apps.gmm.jni.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the native-library loader: the inertials and snapping libraries (.so) can't be had,
 * so their Java side calls NativeLocationLibrary, and this only records which library was asked for.
 */
public final class NativeHelper {
    public static final Set<String> loaded = ConcurrentHashMap.newKeySet();

    private NativeHelper() {
    }

    public static void b(String library) {
        loaded.add(library);
    }
}
