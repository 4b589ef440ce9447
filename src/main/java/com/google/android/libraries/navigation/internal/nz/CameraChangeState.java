package com.google.android.libraries.navigation.internal.nz;

import com.google.android.libraries.geo.mapcore.api.model.r_2;

/** The state of a camera change: its target and its bearing. */
public final class CameraChangeState {
    public final r_2 a;
    public final float b;

    public CameraChangeState(r_2 a, float b) {
        this.a = a;
        this.b = b;
    }
}
