/*
 * Immutable pair of style ids, with final fields set once by the constructor.
 */
package com.google.android.libraries.navigation.internal.style;

/** Two style ids drawn together. */
public final class StyleIdPair {
    public final int first;
    public final int second;

    public StyleIdPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
