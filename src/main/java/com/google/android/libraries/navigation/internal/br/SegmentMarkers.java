/*
 * Holds the markers of one stop segment, set once at construction and read through the public
 * field.
 */
package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.yc.ImmutableCollection;

/** The markers of one stop segment. */
public final class SegmentMarkers {
    public final ImmutableCollection markers;

    public SegmentMarkers(ImmutableCollection markers) {
        this.markers = markers;
    }
}
