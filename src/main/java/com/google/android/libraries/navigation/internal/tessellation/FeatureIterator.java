/*
 * Wraps a plain iterator of features and forwards hasNext and next to it, so it walks the features
 * in the wrapped iterator's order and ends where that iterator ends.
 */
package com.google.android.libraries.navigation.internal.tessellation;

import java.util.Iterator;

/** Walks the features of a collection. */
public final class FeatureIterator {
    private final Iterator<Feature> features;

    public FeatureIterator(Iterator<Feature> features) {
        this.features = features;
    }

    public boolean hasNext() {
        return features.hasNext();
    }

    public Feature next() {
        return features.next();
    }
}
