package com.google.android.libraries.navigation.internal.ps;

/** A feature of a vector tile: its reference and level; kind() tells its kind, minLevel() and maxLevel() its level range. */
public abstract class TileFeature {
    public final FeatureRef ref;
    public final int level;

    protected TileFeature(FeatureRef ref, int level) {
        this.ref = ref;
        this.level = level;
    }

    public abstract int kind();

    public abstract int minLevel();

    public abstract int maxLevel();
}
