package com.google.android.libraries.navigation.internal.oj;

import android.opengl.Matrix;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.ol.CameraStateBuilder;

import java.util.function.UnaryOperator;

/**
 * A perspective camera over the map plane (x east, y north, 2^30 world units wide). Its view
 * matrix takes a world offset from the target (z up) to screen pixels (y down) times w, where w is
 * the depth relative to the target's; its projection matrix is the inverse, and takes a screen
 * point with z = 1 to the point of its ray at half the target's depth.
 */
public class Camera extends FrameParams {
    /** Applied to each state built by ProjectionMath.rotateCameraAround before the camera takes it. */
    public UnaryOperator<CameraStateBuilder> stateUpdater = UnaryOperator.identity();

    private int width;
    private int height;
    private final float fieldOfView;
    private final float[] viewMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];
    private final float[] direction = new float[3];
    private final Point3 eye = new Point3();
    private CameraState state;
    private float distance;

    /** A camera of a viewport of width x height pixels with a vertical field of view in degrees. */
    public Camera(int width, int height, float fieldOfView, CameraState state) {
        this.width = width;
        this.height = height;
        this.fieldOfView = fieldOfView;
        setState(state);
    }

    /** Follows the viewport's new size. */
    public void setViewportSize(int width, int height) {
        this.width = width;
        this.height = height;
        setState(state);
    }

    public void setState(CameraState state) {
        this.state = state;
        float unitsPerPixel = (float) Math.pow(2.0, 22.0 - state.zoom);
        distance = height * ProjectionMath.focalLength(fieldOfView) * unitsPerPixel;
        double heading = Math.toRadians(state.heading);
        double tilt = Math.toRadians(state.tilt);
        float sinH = (float) Math.sin(heading);
        float cosH = (float) Math.cos(heading);
        float sinT = (float) Math.sin(tilt);
        float cosT = (float) Math.cos(tilt);
        float[] right = {cosH, -sinH, 0f};
        float[] up = {sinH * cosT, cosH * cosT, sinT};
        // From the eye towards the target.
        direction[0] = sinH * sinT;
        direction[1] = cosH * sinT;
        direction[2] = -cosT;
        float ax = state.anchor.getX() * width;
        float ay = state.anchor.getY() * height;
        for (int i = 0; i < 3; i++) {
            float depth = direction[i] / distance;
            viewMatrix[4 * i] = ax * depth + right[i] / unitsPerPixel;
            viewMatrix[4 * i + 1] = ay * depth - up[i] / unitsPerPixel;
            viewMatrix[4 * i + 2] = 0f;
            viewMatrix[4 * i + 3] = depth;
        }
        viewMatrix[12] = ax;
        viewMatrix[13] = ay;
        viewMatrix[14] = 0.5f;
        viewMatrix[15] = 1f;
        Matrix.invertM(projectionMatrix, 0, viewMatrix, 0);
        eye.x = Math.round(state.center.x - direction[0] * distance);
        eye.y = Math.round(state.center.y - direction[1] * distance);
        eye.z = Math.round(state.center.z - direction[2] * distance);
    }

    public CameraState getState() {
        return state;
    }

    /** The eye's position. */
    public Point3 getCenter() {
        return eye;
    }

    /** The target's x, the origin of the view matrix. */
    public int getCenterX() {
        return state.center.x;
    }

    public int getCenterY() {
        return state.center.y;
    }

    public void copyTargetTo(Point3 out) {
        out.set(state.center);
    }

    public float[] getViewMatrix() {
        return viewMatrix;
    }

    public float[] getProjectionMatrix() {
        return projectionMatrix;
    }

    public float getFieldOfView() {
        return fieldOfView;
    }

    public float getHorizontalScale() {
        return width;
    }

    public int getVerticalScale() {
        return height;
    }

    public float getAspectRatio() {
        return width / (float) height;
    }

    /** The scale at the target; ProjectionMath.currentScale turns it into world units per pixel. */
    public float getViewportScale() {
        return ProjectionMath.scaleForZoom(state.zoom, fieldOfView, height, getAspectRatio());
    }

    public float getBaseScale() {
        return ProjectionMath.focalLength(fieldOfView) / getAspectRatio();
    }

    /** The viewport scale as it would be at the point's depth; x wraps at the date line if asked. */
    public float measureScaleAt(Point3 point, boolean wrap) {
        int dx = point.x - state.center.x;
        if (wrap) {
            dx = ((dx + (1 << 29)) & 0x3fffffff) - (1 << 29);
        }
        float depth = 1f + (dx * direction[0] + (point.y - state.center.y) * direction[1]
                + (point.z - state.center.z) * direction[2]) / distance;
        return getViewportScale() * depth;
    }
}
