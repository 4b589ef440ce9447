/*
 * Copies a camera state's fields into mutable ones, so callers can change a few of them and build
 * a new state. The new state shares the same center Point3 and anchor objects rather than copies
 * of them.
 */
package com.google.android.libraries.navigation.internal.ol;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.api.model.ScreenPoint;

/** Builds a {@link CameraState}, empty or from another; the heading vector is left for the new state to compute. */
public final class CameraStateBuilder {
    private Point3 center;
    public float zoom;
    public float tilt;
    public float bearing;
    /**
     * This default applies to an empty builder. There, center stays null until setCenter is
     * called.
     */
    public ScreenPoint anchor = CameraState.DEFAULT_ANCHOR;
    public CameraFollowMode follow;

    public CameraStateBuilder() {
    }

    public CameraStateBuilder(CameraState from) {
        this.center = from.center;
        this.zoom = from.zoom;
        this.tilt = from.tilt;
        this.bearing = from.heading;
        this.anchor = from.anchor;
        this.follow = from.follow;
    }

    public void setCenter(Point3 center) {
        this.center = center;
    }

    public CameraState build() {
        CameraState state = new CameraState(center, zoom, tilt, bearing, anchor);
        // CameraState's constructor takes no follow mode, so it is set afterwards. The heading
        // vector cache stays null.
        state.follow = follow;
        return state;
    }
}
