package com.google.android.libraries.navigation.internal.drawing;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;

/** A line and the share of it (0 to 1) that an outline follows. */
public final class OutlineSpan {
    public final float fraction;
    public final Polyline line;

    public OutlineSpan(float fraction, Polyline line) {
        this.fraction = fraction;
        this.line = line;
    }
}
