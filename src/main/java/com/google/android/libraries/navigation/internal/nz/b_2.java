package com.google.android.libraries.navigation.internal.nz;

import com.google.android.libraries.geo.mapcore.api.model.r_2;

/** The state of a camera change: its target and its bearing. */
public final class b_2 {
    public final r_2 a;
    public final float b;

    public b_2(r_2 a, float b) {
        this.a = a;
        this.b = b;
    }
}
