package com.google.android.libraries.navigation.internal.oj;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.Point2;
import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.api.model.Quad;
import com.google.android.libraries.geo.mapcore.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.hp.MathUtil;
import com.google.android.libraries.navigation.internal.nz.ZoomStateBuilder;
import com.google.android.libraries.navigation.internal.nz.ZoomStateData;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.ol.CameraStateBuilder;
import com.google.android.libraries.navigation.internal.qo.ProjectionSource;
import com.google.android.libraries.navigation.internal.qw.MatrixMath;
import com.google.android.libraries.navigation.internal.ya.Preconditions;

/**
 * Static methods related to the projection and unprojection of screen points.
 */
public final class ProjectionMath {

	/** Converts a natural logarithm to a base 2 logarithm. */
	private static final float INV_LN2 = (float) (1.0 / Math.log(2.0));

	/**
	 * Given a {@link Camera}, computes the quadrilateral defined by the projection of the viewport
	 * corners onto the world plane. Returns null if any of the corners do not project onto the
	 * plane.
	 *
	 * @param outTemp Temporary memory to use during the computation. Must have a length of at least
	 *     8.
	 */
	public static Quad projectViewportCorners(Camera camera, float xMin, float xMax, float yMin, float yMax, float[] outTemp) {
		// Indices 0-3 hold the screen input vector and 4-7 receive the transformed vector, hence
		// the minimum length of 8.
		Preconditions.a(outTemp.length >= 8);

		Point3 cameraCenter = camera.getCenter();
		int cx = cameraCenter.x;
		int cy = cameraCenter.y;
		int cz = cameraCenter.z;

		// Offset between the camera's center coordinates and its integer center point, added to
		// every corner before scaling.
		double tx = camera.getCenterX() - cx;
		double ty = camera.getCenterY() - cy;

		// Project the top-left corner of the viewport onto the world plane.
		outTemp[0] = xMin;
		outTemp[1] = yMin;
		outTemp[2] = 1.0f;
		outTemp[3] = 1.0f;
		MatrixMath.transform(outTemp, 4, camera.getProjectionMatrix(), outTemp);

		{
			float invW = 1.0f / outTemp[4 + 3];
			float px = outTemp[4] * invW;
			float py = outTemp[4 + 1] * invW;
			float pz = outTemp[4 + 2] * invW;
			// A ratio of 1 or more means the corner's ray never meets the plane. Below that the
			// ray is stretched by 1/(1 - ratio): a ratio of 0.5 doubles it.
			double scale = pz / cz;
			if (scale >= 1.0) {
				return null;
			} else {
				scale = 1.0 / (1.0 - scale);
			}

			// The int cast truncates toward zero.
			int x = (int) (cx + (px + tx) * scale);
			int y = (int) (cy + (py + ty) * scale);
			Point3 topLeft = new Point3(x, y);

			// Project the top-right corner of the viewport onto the world plane.
			outTemp[0] = xMax;
			MatrixMath.transform(outTemp, 4, camera.getProjectionMatrix(), outTemp);

			invW = 1.0f / outTemp[4 + 3];
			px = outTemp[4] * invW;
			py = outTemp[4 + 1] * invW;
			pz = outTemp[4 + 2] * invW;

			scale = pz / cz;
			if (scale >= 1.0) {
				return null;
			} else {
				scale = 1.0 / (1.0 - scale);
			}

			x = (int) (cx + (px + tx) * scale);
			y = (int) (cy + (py + ty) * scale);
			Point3 topRight = new Point3(x, y);

			// Project the bottom-right corner of the viewport onto the world plane.
			outTemp[1] = yMax;
			MatrixMath.transform(outTemp, 4, camera.getProjectionMatrix(), outTemp);

			invW = 1.0f / outTemp[4 + 3];
			px = outTemp[4] * invW;
			py = outTemp[4 + 1] * invW;
			pz = outTemp[4 + 2] * invW;

			scale = pz / cz;
			if (scale >= 1.0) {
				return null;
			} else {
				scale = 1.0 / (1.0 - scale);
			}

			x = (int) (cx + (px + tx) * scale);
			y = (int) (cy + (py + ty) * scale);
			Point3 bottomRight = new Point3(x, y);

			// Project the bottom-left corner of the viewport onto the world plane.
			outTemp[0] = xMin;
			MatrixMath.transform(outTemp, 4, camera.getProjectionMatrix(), outTemp);

			invW = 1.0f / outTemp[4 + 3];
			px = outTemp[4] * invW;
			py = outTemp[4 + 1] * invW;
			pz = outTemp[4 + 2] * invW;

			scale = pz / cz;
			if (scale >= 1.0) {
				return null;
			} else {
				scale = 1.0 / (1.0 - scale);
			}

			x = (int) (cx + (px + tx) * scale);
			y = (int) (cy + (py + ty) * scale);
			Point3 bottomLeft = new Point3(x, y);

			// The vertex order is bottom-left, bottom-right, top-right, top-left, the same order
			// that computeQuad uses.
			return new Quad(new Point3[] { bottomLeft, bottomRight, topRight, topLeft });
		}
	}

	/**
	 * Pans the center of oldState by the screen delta (dx, dy). The heading and tilt are read from
	 * the camera's current state.
	 */
	public static CameraState computeLineScale(Camera camera, CameraState oldState,
			float dx, float dy) {

		// Screen movement converted to GL cells; the y direction is flipped.
		float scale = normalizeScale(
				camera, scaleForZoom(oldState.zoom, camera.getFieldOfView(),
						camera.getVerticalScale(), camera.getAspectRatio()));
		float xMovementInGlCells = dx * scale;
		float yMovementInGlCells = -dy * scale;

		CameraState cameraState = camera.getState();

		float cosTilt = (float) Math.cos(cameraState.tilt * 0.017453292519943295);
		// Built from heading + 90 degrees as fixed-point components scaled by 65536, and stored on
		// the camera's state so later calls reuse it. A heading of 0 gives (65536, 0).
		if (cameraState.headingVector == null) {
			float vectorX = (float) Math.sin((cameraState.heading + 90.0f) * 0.017453292519943295);
			int xn = Math.round(65536.0f * vectorX);
			float vectorY = (float) Math.cos((cameraState.heading + 90.0f) * 0.017453292519943295);
			int yn = Math.round(65536.0f * vectorY);
			cameraState.headingVector = new Point2(new Point3(xn, yn));
		}

		// Ground movement along the y direction grows by 1/cos(tilt). At 60 degrees of tilt cos is
		// 0.5, so the movement is doubled.
		float b = yMovementInGlCells / cosTilt;

		Point2 headingVector = cameraState.headingVector;
		float x1 = headingVector.x;
		float y1 = headingVector.y;
		// Lengths used to normalize the fixed-point vectors; the z term is always zero.
		float N = (float) Math.sqrt(x1 * x1 + y1 * y1 + 0 * 0);
		Point2 perpendicularVector = cameraState.getPerpendicularVector();
		float x2 = perpendicularVector.x;
		float y2 = perpendicularVector.y;
		float M = (float) Math.sqrt(x2 * x2 + y2 * y2 + 0 * 0);

		// The x movement goes along the heading vector. Each (int) cast truncates, so moves
		// smaller than one unit are dropped.
		int xNew = oldState.center.x + (int) (xMovementInGlCells * x1 / N);
		int yNew = oldState.center.y + (int) (xMovementInGlCells * y1 / N);
		int zNew = oldState.center.z + (int) (xMovementInGlCells * 0 / N);

		Point3 newWorldPoint = new Point3(xNew, yNew, zNew);

		// The tilt-corrected y movement goes along the perpendicular vector.
		newWorldPoint.x += (int) (b * x2 / M);
		newWorldPoint.y += (int) (b * y2 / M);
		newWorldPoint.z += (int) (b * 0 / M);
		// The height is kept from the old center; only x and y move.
		newWorldPoint.z = oldState.center.z;

		CameraStateBuilder newState = new CameraStateBuilder(oldState);
		newState.setCenter(newWorldPoint);
		return newState.build();
	}

	/**
	 * Projects the given world point in 3D (Mercator meters with Z offset) to screen coordinates.
	 * Returns whether the point was in front of the camera and projectable. If the point is
	 * projectable, the screen coordinates are written to ioScreenPoint. Otherwise ioScreenPoint
	 * is set to NaN.
	 * 
	 * @param camera reference {@link Camera}.
	 * @param worldPoint point to project.
	 * @param ioScreenPoint object to populate and return as a result.
	 * @param outTemp pointer to output temp array.
	 * 
	 * @return boolean value indicating if the point projection succeeded.
	 */
	public static boolean projectToScreen(Camera camera, Point3 worldPoint, ScreenPoint ioScreenPoint, float[] outTemp) {
		// On failure outTemp[0] and outTemp[1] hold NaN, so the screen point becomes NaN.
		boolean projected = projectWithWrap(camera, worldPoint, outTemp);
		ioScreenPoint.x = outTemp[0];
		ioScreenPoint.y = outTemp[1];
		return projected;
	}

	/**
	 * Adjusts the zoom of the projector until the world quad of the given screen rectangle contains
	 * the epicenter, trying at most five times. Afterwards the zoom is set to targetZoomLevel if it
	 * lies on a different integer level but within epsilon of it.
	 */
	public static ProjectionSource fitZoomToRect(
			ProjectionSource projector, ZoomLimits lims, Point3 epicenter,
			Rect boundingRect, int offsetY, float halfMaxTilt, float targetZoomLevel,
			float epsilon) {
		// Rect right and bottom are exclusive, hence the -1. offsetY moves only the top edge.
		float left = boundingRect.left;
		float right = boundingRect.right - 1;
		float top = boundingRect.top + offsetY;
		float bottom = boundingRect.bottom - 1;

		// Repeat until the quad contains the epicenter. Give up after maxIterations of this.
		byte maxIterations = 5;
		Quad boundingQuad = computeQuad(projector, left, right, top, bottom);
		// A null quad means some corner does not reach the world, and the loop stops.
		for (int i = 0; i < maxIterations && boundingQuad != null
				&& !boundingQuad.containsPoint(epicenter); ++i) {
			ZoomStateData viewState = (ZoomStateData) projector.getState();
			Point3 projectedCenter = Point3.fromPacked(viewState.key);
			ScreenPoint screenPoint = projector.project(epicenter);
			// This branch adjusts the zoom once and returns at once, skipping the target-level
			// snap below.
			if (screenPoint == null) {
				// The epicenter is not on screen; estimate the zoom change from the quad's bottom edge.
				float scale = Math.abs(
						computeLineRatio(boundingQuad.vertices[1], boundingQuad.vertices[0], projectedCenter, epicenter));
				viewState = (ZoomStateData) projector.getState();
				float zoom = viewState.zoom;

				// The zoom drops by log2(scale). A ratio of 2, where the epicenter lies twice as
				// far as the edge, zooms out by exactly one level.
				zoom -= (float) Math.log(scale) * INV_LN2;

				ZoomStateBuilder adjustedZoomState = new ZoomStateBuilder(projector.getState());
				adjustedZoomState.setZoom(zoom);

				return projector.withState(adjustedZoomState.build());
			} else {
				// A scale of 1 gives log2 = 0, so the zoom does not change when the epicenter is
				// within the rect.
				float scale = 1;
				if (screenPoint.x < boundingRect.left) {
					scale = computeLineRatio(boundingQuad.vertices[0], boundingQuad.vertices[3],
							projectedCenter, epicenter);
				} else if (screenPoint.x >= boundingRect.right) {
					scale = computeLineRatio(boundingQuad.vertices[1], boundingQuad.vertices[2],
							projectedCenter, epicenter);
				}
				// The larger of the horizontal and vertical ratios wins, so both axes fit after
				// one step.
				if (screenPoint.y < boundingRect.top + offsetY) {
					scale = Math.max(scale, computeLineRatio(boundingQuad.vertices[2],
							boundingQuad.vertices[3], projectedCenter, epicenter));
				} else if (screenPoint.y >= boundingRect.bottom) {
					scale = Math.max(scale, computeLineRatio(boundingQuad.vertices[1],
							boundingQuad.vertices[0], projectedCenter, epicenter));
				}
				viewState = (ZoomStateData) projector.getState();
				float zoom = viewState.zoom;
				zoom -= (float) Math.log(scale) * INV_LN2;

				// Stop when the zoom barely moves and the max zoom already lies within the limit;
				// another pass could not make progress.
				if (Math.abs(zoom - ((ZoomStateData) projector.getState()).zoom) < 1e-6) {
					if (((ZoomStateData) projector.getState()).maxZoom <= lims.maxZoomFor(zoom)) {
						break;
					}
				}

				ZoomStateBuilder adjustedZoomState = new ZoomStateBuilder(projector.getState());
				adjustedZoomState.setZoom(zoom);
				// The max zoom is only ever lowered here.
				adjustedZoomState.setMaxZoom(Math.min(lims.maxZoomFor(zoom), ((ZoomStateData) projector.getState()).maxZoom));
				projector = projector.withState(adjustedZoomState.build());
				// These are the same corners as the first computeQuad call, since left + width() -
				// 1 equals right - 1.
				boundingQuad = computeQuad(projector, boundingRect.left, boundingRect.left + boundingRect.width() - 1,
						boundingRect.top + offsetY, boundingRect.bottom - 1);
			}
		}

		// Snap to the target zoom level when the zoom is close to it but on another integer level.
		ZoomStateData viewState = (ZoomStateData) projector.getState();
		float zoom = viewState.zoom;
		// For example, zoom 14.98 with target 15 and epsilon 0.05 snaps to 15. Zoom 15.02 does
		// not, since both floors are 15.
		if (Math.floor(zoom) != Math.floor(targetZoomLevel) && Math.abs(zoom - targetZoomLevel) < epsilon && zoom != halfMaxTilt) {
			ZoomStateBuilder adjustedZoomState = new ZoomStateBuilder(projector.getState());
			adjustedZoomState.setZoom(targetZoomLevel);
			return projector.withState(adjustedZoomState.build());
		} else {
			return projector;
		}
	}

	/**
	 * Returns null when any corner does not map to a world point. The vertex order matches
	 * projectViewportCorners, and fitZoomToRect indexes the edges by that order.
	 */
	private static Quad computeQuad(
			ProjectionSource projector, float left, float right, float top, float bottom) {
		Point2 topLeft = projector.pointAt(left, top);
		Point2 topRight = projector.pointAt(right, top);
		Point2 bottomRight = projector.pointAt(right, bottom);
		Point2 bottomLeft = projector.pointAt(left, bottom);
		if (topLeft == null || topRight == null || bottomRight == null || bottomLeft == null) {
			return null;
		} else {
			return new Quad(
					new Point3[] { bottomLeft.toPoint3(), bottomRight.toPoint3(),
							topRight.toPoint3(), topLeft.toPoint3() });
		}
	}

	/**
	 * Returns the zoom-dependent scale multiplied by the focal length for the given field of view.
	 */
	public static float scaleForZoom(float zoomLevel, float fov, int pixelWidth, float aspectRatio) {
		float scale = computeZoomScale(zoomLevel, pixelWidth, aspectRatio);
		float flen = focalLength(fov);
		return flen * scale;
	}

	/** Returns the focal length of a unit-sized viewport for a field of view in degrees. */
	public static float focalLength(float fov) {
		// A 90-degree fov gives 0.5 / tan(45 degrees) = 0.5. A 60-degree fov gives about 0.866.
		return (float) (0.5 / Math.tan(fov * 0.017453292519943295 * 0.5));
	}

	public static float currentScale(Camera camera) {
		return normalizeScale(camera, camera.getViewportScale());
	}

	/**
	 * Returns the zoom-dependent scale multiplied by the focal length, divided by the horizon
	 * times the size.
	 */
	public static float computeScale(
			float zoom, int size, float aspectRatio, float horizon, float fov) {
		float tilesToPixels = computeZoomScale(zoom, size, aspectRatio);
		return focalLength(fov) * tilesToPixels / (horizon * size);
	}

	public static float getScaleAtPoint(Camera camera, Point3 point) {
		CameraState cameraState = camera.getState();
		if (cameraState.tilt == 0.0f) {
			return 1.0f;
		} else {
			return camera.getViewportScale() / camera.measureScaleAt(point, true);
		}
	}

	/**
	 * Returns the zoom-dependent portion of the scale factor from world units to display pixels.
	 *
	 * @param zoom Zoom level.
	 * @param pixelWidth Width of horizontal span in pixels.
	 * @param aspectRatio Aspect ratio of the viewport (w/h).
	 */
	public static float computeZoomScale(float zoom, int pixelWidth, float aspectRatio) {
		// Each zoom level halves the scale. With width 256 and aspect 1, zoom 30 gives 1 and zoom
		// 20 gives 1024.
		return pixelWidth / (aspectRatio * 256.0f) * (float) Math.pow(2.0, 30.0f - zoom);
	}

	public static float computeZoom(float horizon, float horizontalScale, float aspectRatio) {
		// Zoom level counted down from level 30 by the base-2 logarithm of the scaled horizon.
		final int size = 256;
		// For example, a product of 1024 gives 30 - 10 = 20.
		float powzterm = horizon * size * (horizontalScale / aspectRatio);
		return 30.0f - MathUtil.log2((float) (powzterm));
	}

	public static Point3 unitVectorFromAngle(float angle) {
		// Components are scaled by 65536 and rounded. An angle of 0 gives (0, 65536) and 90 gives
		// (65536, 0).
		float vectorY = (float) (Math.sin(angle * 0.017453292519943295) * 65536.0);
		int yn = Math.round(vectorY);
		float vectorZ = (float) (Math.cos(angle * 0.017453292519943295) * 65536.0);
		int zn = Math.round(vectorZ);

		return new Point3(yn, zn);
	}

	/**
	 * Unprojects an x, y point on the screen to the world plane.
	 *
	 * @param camera The camera to be used for the unprojection.
	 * @param x The screen x coordinate.
	 * @param y The screen y coordinate.
	 * @param temp Temporary array to hold intermediate computations.
	 * @return the world point, or null if the point cannot be unprojected.
	 */
	public static Point3 unprojectPoint(Camera camera, float x, float y, float[] temp) {
		// A new point is allocated on each call.
		Point3 projected = new Point3();
		return unprojectToWorld(camera, x, y, projected, temp) ? projected : null;
	}

	/**
	 * The order matters: pan the pivot to the anchor, set the bearing, then pan back.
	 * computeLineScale reads the heading from the camera, so the camera must hold the new state
	 * before the second pan.
	 */
	public static CameraState rotateCameraAround(Camera camera, CameraState oldState,
			float newBearing, float x, float y) {
		// Offset of the pivot point from the anchor.
		float xd = x - oldState.anchor.getX() * camera.getHorizontalScale();
		float yd = y - oldState.anchor.getY() * camera.getVerticalScale();

		// Move the pivot point to the anchor.
		CameraState newState = computeLineScale(camera, oldState, xd, yd);
		CameraStateBuilder builder = new CameraStateBuilder(newState);
		builder.bearing = newBearing;

		// Applied before build so its changes are part of the state set on the camera.
		camera.stateUpdater.apply(builder);
		newState = builder.build();

		camera.setState(newState);
		// Move the anchor back to the pivot point with the new bearing.
		return computeLineScale(camera, newState, -xd, -yd);
	}

	public static boolean projectWithWrap(Camera camera, Point3 worldPoint, float[] outTemp) {
		return projectInternal(camera, worldPoint, outTemp, /* wrapAtDateLine= */ true);
	}

	/**
	 * Projects a given world point with the view matrix, treating its z coordinate as 0, and
	 * stores it in the provided output array.
	 *
	 * @param camera The camera.
	 * @param worldPoint The world point to project.
	 * @param outResult Indices 0 and 1 receive the projected x and y position, or NaN if the point
	 *     is behind the camera. Indices 4, 5 and 7 receive the transformed x, y and w.
	 */
	public static boolean projectPoint(Camera camera, Point3 worldPoint, float[] outResult) {
		// Wrap the x offset around the date line.
		int relX = worldPoint.x - camera.getCenterX();
		// Wraps the offset into [-2^29, 2^29) on a world 2^30 wide. An offset of 2^30 - 10 becomes
		// -10.
		outResult[0] = ((relX + (1 << 29)) & 0x3fffffff) - (1 << 29);

		outResult[1] = worldPoint.y - camera.getCenterY();

		float[] vm = camera.getViewMatrix();

		// Apply the view matrix.
		outResult[4 + 0] = vm[0] * outResult[0] + vm[4 + 0] * outResult[1] + vm[12 + 0];
		outResult[4 + 1] = vm[1] * outResult[0] + vm[4 + 1] * outResult[1] + vm[12 + 1];
		// z assumed 0.
		outResult[4 + 3] = vm[3] * outResult[0] + vm[4 + 3] * outResult[1] + vm[12 + 3];

		// A w of 0 or less means the point is at or behind the camera.
		if (outResult[4 + 3] <= 0f) {
			outResult[0] = Float.NaN;
			outResult[1] = Float.NaN;
			return false;
		}
		float w = 1.0f / outResult[4 + 3];
		outResult[0] = w * outResult[4 + 0];
		outResult[1] = w * outResult[4 + 1];
		return true;
	}

	/**
	 * Projects the given world point in 3D (Mercator meters with Z offset) to screen coordinates.
	 * The projected point is not wrapped. That is, it will not be affected by worldPoint coordinates
	 * crossing the date line. Returns whether the point is in front of the camera and projectable.
	 * 
	 * @param camera reference {@link Camera}.
	 * @param worldPoint point to project.
	 * @param outTemp pointer to output temp array.
	 * 
	 * @return boolean value indicating if the point projection succeeded.
	 */
	public static boolean projectWithoutWrap(Camera camera, Point3 worldPoint, float[] outTemp) {
		return projectInternal(camera, worldPoint, outTemp, /* wrapAtDateLine= */ false);
	}

	/**
	 * @param outTemp must have >= 8 elements.
	 * @return Whether the point can be unprojected.
	 */
	public static boolean unprojectToWorld(Camera camera, float x, float y, Point3 outWorldPoint,
			float[] outTemp) {
		Preconditions.a(true);

		outTemp[0] = x;
		outTemp[1] = y;
		outTemp[2] = 1.0f;
		outTemp[3] = 1.0f;

		MatrixMath.transform(outTemp, 4, camera.getProjectionMatrix(), outTemp);

		Point3 center = camera.getCenter();
		int cx = center.x;
		int cy = center.y;
		int cz = center.z;

		float w = 1.0f / outTemp[4 + 3];
		float px = outTemp[4] * w;
		float py = outTemp[4 + 1] * w;
		float pz = outTemp[4 + 2] * w;

		// NaN, for example from 0/0, is rejected together with points at or above the horizon.
		double scale = pz / cz;
		// Reject points above the horizon.
		if (scale >= 1.0 || Double.isNaN(scale)) {
			return false;
		} else {
			scale = 1.0 / (1.0 - scale);
		}

		camera.copyTargetTo(outWorldPoint);
		// The double arithmetic keeps the precision of world coordinates up to 2^30, which float's
		// 24-bit mantissa cannot hold.
		outWorldPoint.setXY((int) (cx + ((double) px + outWorldPoint.x - cx) * scale),
				(int) (cy + ((double) py + outWorldPoint.y - cy) * scale));
		return true;
	}

	public static int[] toScreenPixels(Camera camera, Point3 worldPoint) {
		// Allocates the 8-element temp array on every call. Returns null when the point is behind
		// the camera.
		float[] temp = new float[8];
		if (!projectWithWrap(camera, worldPoint, temp)) {
			return null;
		}
		return new int[] { Math.round(temp[0]), Math.round(temp[1]) };
	}

	/**
	 * Divides a scale factor, such as one from {@link #scaleForZoom}, by the camera's base scale
	 * and vertical scale.
	 */
	public static float normalizeScale(Camera camera, float scale) {
		return scale / (camera.getBaseScale() * camera.getVerticalScale());
	}

	/**
	 * Intersects the line from <code>pos0</code> to <code>pos1</code> with the line through
	 * <code>vtx0</code> and <code>vtx1</code>, and returns the inverse of the fraction of the way
	 * from <code>pos0</code> to <code>pos1</code> at which they meet.
	 */
	private static float computeLineRatio(Point3 vtx0, Point3 vtx1, Point3 pos0, Point3 pos1) {
		// Normal of the vtx0-vtx1 line.
		long edgeDy = vtx0.y - vtx1.y;
		// The edge deltas are long so the cross products below cannot overflow int for coordinates
		// near 2^30.
		long edgeDx = vtx1.x - vtx0.x;
		int dirX = pos1.x - pos0.x;
		int dirY = pos1.y - pos0.y;
		// The fraction is numerator / denominator. An edge crossed halfway from pos0 to pos1 gives
		// 0.5, and the method returns 2.
		return 1.0f / (float) ((double) ((vtx0.y - pos0.y) * edgeDx + (vtx0.x - pos0.x) * edgeDy)
				/ (dirY * edgeDx + dirX * edgeDy));
	}

	private static boolean projectInternal(Camera camera, Point3 worldPoint, float[] outTemp,
			boolean wrapAtDateLine) {
		Preconditions.a(true);

		if (wrapAtDateLine) {
			// Wrap the x offset into [-2^29, 2^29) so points across the date line stay near the camera.
			int eqMin = 1 << (30 - 1);
			// 2^29 is 536870912 and the mask is 2^30 - 1.
			outTemp[0] = ((worldPoint.x - camera.getCenterX() + eqMin) & ((eqMin << 1) - 1)) - eqMin;
		} else {
			outTemp[0] = worldPoint.x - camera.getCenterX();
		}
		outTemp[1] = worldPoint.y - camera.getCenterY();
		// Unlike projectPoint, z takes part here.
		outTemp[2] = worldPoint.z;

		// Apply the view matrix.
		float[] vm = camera.getViewMatrix();
		outTemp[4 + 0] = vm[0] * outTemp[0] + vm[4 + 0] * outTemp[1] + vm[8 + 0] * outTemp[2] + vm[12 + 0];
		outTemp[4 + 1] = vm[1] * outTemp[0] + vm[4 + 1] * outTemp[1] + vm[8 + 1] * outTemp[2] + vm[12 + 1];
		// Index 6 (z) is not computed; only x, y and w are needed for screen coordinates.
		outTemp[4 + 3] = vm[3] * outTemp[0] + vm[4 + 3] * outTemp[1] + vm[8 + 3] * outTemp[2] + vm[12 + 3];

		// NaN is written so that callers copying indices 0 and 1 see an unprojectable point.
		if (outTemp[4 + 3] <= 0f) {
			outTemp[0] = Float.NaN;
			outTemp[1] = Float.NaN;
			return false;
		}
		float w = 1.0f / outTemp[4 + 3];
		outTemp[0] = w * outTemp[4 + 0];
		outTemp[1] = w * outTemp[4 + 1];
		return true;
	}
}
