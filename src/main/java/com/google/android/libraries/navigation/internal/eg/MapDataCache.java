package com.google.android.libraries.navigation.internal.eg;

/** The map's data cache (nothing is read from it here). */
public final class MapDataCache {
}
