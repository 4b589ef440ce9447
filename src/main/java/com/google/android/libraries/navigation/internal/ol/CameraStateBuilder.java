package com.google.android.libraries.navigation.internal.ol;

import com.google.android.libraries.geo.mapcore.api.model.Point3;

/** Builds a {@link CameraState} from another; the heading vector is left for the new state to compute. */
public final class CameraStateBuilder {
    private final CameraState from;
    private Point3 center;
    public float bearing;

    public CameraStateBuilder(CameraState from) {
        this.from = from;
        this.center = from.center;
        this.bearing = from.heading;
    }

    public void setCenter(Point3 center) {
        this.center = center;
    }

    public CameraState build() {
        return new CameraState(center, from.zoom, from.tilt, bearing, from.anchor);
    }
}
