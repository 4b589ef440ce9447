package com.google.android.libraries.navigation.internal.oj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.api.model.Quad;
import com.google.android.libraries.geo.mapcore.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.nz.ZoomStateData;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.qo.ProjectionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A 512 x 512 viewport with a 90 degree field of view at zoom 22 shows one world unit per pixel
 * from 256 units up; looking straight down at (1000, 2000) with the target in the middle, the
 * world point (x, y) is on the screen at (256 + x - 1000, 256 - (y - 2000)).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectionMathTest {
    private static Camera camera(float zoom, float tilt, float heading) {
        return new Camera(512, 512, 90f, new CameraState(new Point3(1000, 2000), zoom, tilt, heading,
                new ScreenPoint(0.5f, 0.5f)));
    }

    @Test
    public void projectsWorldPointsToTheScreenAndBack() {
        Camera camera = camera(22f, 0f, 0f);
        ScreenPoint screen = new ScreenPoint(0f, 0f);
        assertTrue(ProjectionMath.projectToScreen(camera, new Point3(1010, 2020), screen, new float[8]));
        assertEquals(266f, screen.x, 1e-3f);
        assertEquals(236f, screen.y, 1e-3f);
        // Across the date line the point is 10 units west of the camera.
        assertArrayEquals(new int[] {246, 236}, ProjectionMath.toScreenPixels(camera, new Point3(1000 + (1 << 30) - 10, 2020)));
        assertTrue(ProjectionMath.projectWithoutWrap(camera, new Point3(1000 + (1 << 29), 2000), new float[8]));
        float[] out = new float[8];
        assertTrue(ProjectionMath.projectPoint(camera, new Point3(990, 1990), out));
        assertEquals(246f, out[0], 1e-3f);
        assertEquals(266f, out[1], 1e-3f);
        assertEquals(new Point3(1010, 2020), ProjectionMath.unprojectPoint(camera, 266f, 236f, new float[8]));
    }

    @Test
    public void pointsBehindTheCameraOrAboveTheHorizonDoNotProject() {
        // Tilted 80 degrees, the top of the viewport looks above the horizon.
        Camera camera = camera(22f, 80f, 0f);
        assertNull(ProjectionMath.unprojectPoint(camera, 256f, 0f, new float[8]));
        assertNull(ProjectionMath.projectViewportCorners(camera, 0f, 511f, 0f, 511f, new float[8]));
        ScreenPoint screen = new ScreenPoint(0f, 0f);
        assertFalse(ProjectionMath.projectToScreen(camera, new Point3(1000, 0), screen, new float[8]));
        assertTrue(Float.isNaN(screen.x) && Float.isNaN(screen.y));
        assertNull(ProjectionMath.toScreenPixels(camera, new Point3(1000, 0)));
        // Seen from the side, the nearer point looks larger.
        assertTrue(ProjectionMath.getScaleAtPoint(camera, new Point3(1000, 1990)) > 1f);
        assertEquals(1f, ProjectionMath.getScaleAtPoint(camera(22f, 0f, 0f), new Point3(0, 0)), 0f);
    }

    @Test
    public void viewportCornersMapToTheGround() {
        Quad quad = ProjectionMath.projectViewportCorners(camera(22f, 0f, 0f), 0f, 512f, 0f, 512f, new float[8]);
        assertNotNull(quad);
        assertEquals(new Point3(744, 1744), quad.vertices[0]);
        assertEquals(new Point3(1256, 1744), quad.vertices[1]);
        assertEquals(new Point3(1256, 2256), quad.vertices[2]);
        assertEquals(new Point3(744, 2256), quad.vertices[3]);
    }

    @Test
    public void pansAndRotatesByScreenDeltas() {
        Camera camera = camera(22f, 0f, 0f);
        CameraState moved = ProjectionMath.computeLineScale(camera, camera.getState(), 10f, 20f);
        // Right moves east, down moves south (y up).
        assertEquals(new Point3(1010, 1980), moved.center);
        assertNotNull(camera.getState().headingVector);

        // Turned to face east around the point 10 pixels right of the target: that point stays put.
        CameraState turned = ProjectionMath.rotateCameraAround(camera, camera.getState(), 90f, 266f, 256f);
        assertEquals(90f, turned.heading, 0f);
        assertEquals(90f, camera.getState().heading, 0f);
        assertEquals(new Point3(1010, 2010), turned.center);
        camera.setState(turned);
        assertArrayEquals(new int[] {266, 256}, ProjectionMath.toScreenPixels(camera, new Point3(1010, 2000)));
    }

    @Test
    public void zoomAndScaleConversions() {
        assertEquals(1024f, ProjectionMath.computeZoomScale(20f, 256, 1f), 0f);
        assertEquals(1f, ProjectionMath.computeZoomScale(30f, 256, 1f), 0f);
        assertEquals(0.5f, ProjectionMath.focalLength(90f), 1e-6f);
        assertEquals(0.866f, ProjectionMath.focalLength(60f), 1e-3f);
        assertEquals(20f, ProjectionMath.computeZoom(1f, 4f, 1f), 1e-5f);
        assertEquals(new Point3(0, 65536), ProjectionMath.unitVectorFromAngle(0f));
        assertEquals(new Point3(65536, 0), ProjectionMath.unitVectorFromAngle(90f));
        // One world unit per pixel at zoom 22, two at zoom 21.
        assertEquals(1f, ProjectionMath.currentScale(camera(22f, 0f, 0f)), 1e-6f);
        assertEquals(2f, ProjectionMath.currentScale(camera(21f, 0f, 0f)), 1e-6f);
        assertEquals(0.5f, ProjectionMath.computeScale(22f, 512, 1f, 1f, 90f), 1e-6f);
    }

    @Test
    public void fitsTheZoomToARect() {
        ProjectionSource source = new ProjectionSource(camera(22f, 0f, 0f), 22f);
        ZoomLimits limits = new ZoomLimits(22f);
        Rect viewport = new Rect(0, 0, 512, 512);
        // 512 units south-east crosses the rect's last row, 255 units south, at 255/512 of the
        // way: out by log2(512/255), about one level.
        ProjectionSource fitted = ProjectionMath.fitZoomToRect(source, limits, new Point3(1512, 1488), viewport, 0, 0f, 22f, 0.05f);
        assertEquals(22f - Math.log(512 / 255.0) / Math.log(2), ((ZoomStateData) fitted.getState()).zoom, 1e-4f);
        assertEquals(new Point3(1000, 2000), Point3.fromPacked(((ZoomStateData) fitted.getState()).key));

        // On screen but right of a rect of the left half: the right edge moves out to it.
        fitted = ProjectionMath.fitZoomToRect(source, limits, new Point3(1128, 2000), new Rect(0, 0, 320, 512), 0, 0f, 22f, 0.05f);
        assertEquals(21f, ((ZoomStateData) fitted.getState()).zoom, 0.05f);

        // Already inside: kept, or snapped to a target level within epsilon.
        ProjectionSource near = source.withState(new ZoomStateData(((ZoomStateData) source.getState()).key, 14.98f, 22f));
        assertEquals(15f, ((ZoomStateData) ProjectionMath.fitZoomToRect(near, limits, new Point3(1000, 2000), viewport, 0, 0f, 15f, 0.05f).getState()).zoom, 0f);
        ProjectionSource above = source.withState(new ZoomStateData(((ZoomStateData) source.getState()).key, 15.02f, 22f));
        assertSame(above, ProjectionMath.fitZoomToRect(above, limits, new Point3(1000, 2000), viewport, 0, 0f, 15f, 0.05f));
    }
}
