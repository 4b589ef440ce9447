/*
 * An immutable holder of the engine's cache settings: whether the disk cache is on, the cache
 * folder's name and the cache size, all fixed at construction.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

/** The network engine's cache options. */
public final class CronetOptions {
    private final boolean diskCacheEnabled;
    private final String cacheDirectoryName;
    /**
     * The same size is also used for the in-memory cache when the disk cache is not used.
     */
    private final long diskCacheSize;

    public CronetOptions(boolean diskCacheEnabled, String cacheDirectoryName, long diskCacheSize) {
        this.diskCacheEnabled = diskCacheEnabled;
        this.cacheDirectoryName = cacheDirectoryName;
        this.diskCacheSize = diskCacheSize;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public String getCacheDirectoryName() {
        return cacheDirectoryName;
    }

    public long getDiskCacheSize() {
        return diskCacheSize;
    }
}
