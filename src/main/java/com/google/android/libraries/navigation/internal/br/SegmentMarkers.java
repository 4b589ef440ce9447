package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.yc.eg;

/** The markers of one stop segment. */
public final class SegmentMarkers {
    public final eg markers;

    public SegmentMarkers(eg markers) {
        this.markers = markers;
    }
}
