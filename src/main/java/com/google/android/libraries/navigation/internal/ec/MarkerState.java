package com.google.android.libraries.navigation.internal.ec;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.oj.Camera;
import com.google.android.libraries.navigation.internal.oj.ProjectionMath;

/** The my-location marker's state: where it is, its heading, and whether it is shown. */
public final class MarkerState {
    public final Point3 position = new Point3();
    public boolean hasFix;
    public float heading;
    /** Whether the marker is shown. */
    public boolean p;

    /** Whether the marker has a place. */
    public boolean f() {
        return hasFix;
    }

    /** Whether the marker falls inside the camera's viewport. */
    public boolean e(Camera camera) {
        ScreenPoint screen = new ScreenPoint(0f, 0f);
        return ProjectionMath.projectToScreen(camera, position, screen, new float[8])
                && screen.x >= 0 && screen.y >= 0 && screen.x < camera.getHorizontalScale() && screen.y < camera.getVerticalScale();
    }
}
