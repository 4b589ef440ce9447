/*
 * Holds a tile's features in a mutable list and hands out iterators over them in insertion order.
 */
package com.google.android.libraries.navigation.internal.tessellation;

import java.util.ArrayList;
import java.util.List;

/** The features of a tile. */
public class FeatureCollection {
    public final List<Feature> features = new ArrayList<>();

    /**
     * Each call wraps a fresh list iterator that starts at the first feature.
     */
    public FeatureIterator featureIterator() {
        return new FeatureIterator(features.iterator());
    }
}
