package com.google.android.libraries.navigation.internal.qo;

import com.google.android.libraries.geo.mapcore.api.model.Point2;
import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.nz.ZoomStateData;
import com.google.android.libraries.navigation.internal.oj.Camera;
import com.google.android.libraries.navigation.internal.oj.ProjectionMath;
import com.google.android.libraries.navigation.internal.ol.CameraState;

/** Projects between screen and world through a camera placed by a zoom state. */
public final class ProjectionSource {
    private final Camera camera;
    private final ZoomStateData state;

    /** A source for the camera as it is, whose zoom may go up to maxZoom. */
    public ProjectionSource(Camera camera, float maxZoom) {
        this(camera, new ZoomStateData(((long) camera.getCenterX() << 32)
                | (camera.getCenterY() & 0xffffffffL), camera.getState().zoom, maxZoom));
    }

    private ProjectionSource(Camera camera, ZoomStateData state) {
        this.camera = camera;
        this.state = state;
    }

    public Object getState() {
        return state;
    }

    /** The screen point of a world point, or null when it is behind the camera or off the viewport. */
    public ScreenPoint project(Point3 point) {
        float[] temp = new float[8];
        if (!ProjectionMath.projectWithWrap(camera, point, temp) || temp[0] < 0 || temp[1] < 0
                || temp[0] >= camera.getHorizontalScale() || temp[1] >= camera.getVerticalScale()) {
            return null;
        }
        return new ScreenPoint(temp[0], temp[1]);
    }

    /** The world point under a screen point, or null above the horizon. */
    public Point2 pointAt(float x, float y) {
        Point3 point = ProjectionMath.unprojectPoint(camera, x, y, new float[8]);
        return point == null ? null : new Point2(point);
    }

    /** A source whose camera looks at the state's centre with its zoom. */
    public ProjectionSource withState(ZoomStateData state) {
        CameraState current = camera.getState();
        CameraState moved = new CameraState(Point3.fromPacked(state.key), state.zoom, current.tilt,
                current.heading, current.anchor);
        return new ProjectionSource(new Camera((int) camera.getHorizontalScale(),
                camera.getVerticalScale(), camera.getFieldOfView(), moved), state);
    }
}
