package com.google.android.libraries.navigation.internal.ol;

import com.google.android.libraries.geo.mapcore.api.model.Point2;
import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.nz.CameraChangeState;
import com.google.android.libraries.geo.mapcore.api.model.ScreenPoint;

/**
 * Where a camera looks: the target on the ground, zoom, tilt and heading in degrees (clockwise from
 * north), and the anchor, the target's place on the screen in fractions of the viewport.
 */
public final class CameraState {
    public final Point3 center;
    public final float zoom;
    public final float tilt;
    public final float heading;
    public final ScreenPoint anchor;

    /** The anchor in the middle of the viewport. */
    public static final ScreenPoint DEFAULT_ANCHOR = new ScreenPoint(0.5f, 0.5f);

    /** What the camera follows (the target then comes from the current location), or null. */
    public CameraFollowMode follow;

    /** Cache of the screen's x direction on the ground, scaled by 65536; filled by its first user. */
    public Point2 headingVector;

    public CameraState(Point3 center, float zoom, float tilt, float heading, ScreenPoint anchor) {
        this.center = center;
        this.zoom = zoom;
        this.tilt = tilt;
        this.heading = heading;
        this.anchor = anchor;
    }

    /** The position of a camera change: its target and bearing, level, at zoom 0. */
    public static CameraState of(CameraChangeState change) {
        return new CameraState(Point3.fromLatLng(change.a.latitude, change.a.longitude), 0f, 0f, change.b, DEFAULT_ANCHOR);
    }

    /** The heading vector turned 90 degrees to the left: the forward direction, scaled by 65536. */
    public Point2 getPerpendicularVector() {
        double radians = Math.toRadians(heading);
        return new Point2(new Point3((int) Math.round(65536.0 * Math.sin(radians)),
                (int) Math.round(65536.0 * Math.cos(radians))));
    }
}
