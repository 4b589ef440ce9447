package com.google.android.libraries.navigation.internal.nz;

import com.google.android.libraries.geo.mapcore.api.model.LatLng;

/** The state of a camera change: its target and its bearing. */
public final class CameraChangeState {
    public final LatLng a;
    public final float b;

    public CameraChangeState(LatLng a, float b) {
        this.a = a;
        this.b = b;
    }
}
