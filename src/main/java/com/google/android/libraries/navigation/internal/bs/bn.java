package com.google.android.libraries.navigation.internal.bs;

import java.util.List;

/** A leg of a route (index d) with its stop segments K. */
public final class bn {
    public final List<am> K;
    public final int d;

    public bn(int index, List<am> stopSegments) {
        this.d = index;
        this.K = stopSegments;
    }
}
