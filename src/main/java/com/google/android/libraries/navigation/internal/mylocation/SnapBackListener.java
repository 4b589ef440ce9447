/*
 * Listens to camera changes for the AutoPanController that created it. When a snap-back mode is
 * remembered and the event's a() returns true, it measures how far the camera target is from the
 * current fix. If the scaled distance is under 20, it applies a new camera position through the
 * controller in TRACKING or COMPASS form. Every path past the two early returns clears the
 * remembered mode, so a single qualifying change decides the snap-back. Zoom, distance and bearing
 * come from the override camera when present, otherwise from the live camera.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.ya.Preconditions;

/**
 * Returns the camera to the remembered auto-pan mode once it has come back close to the current location.
 */
final class SnapBackListener
        implements com.google.android.libraries.navigation.internal.oq.CameraChangeListener {
    final AutoPanController autoPan;

    public SnapBackListener(AutoPanController autoPan) {
        this.autoPan = autoPan;
    }

    @Override
    public final void onCameraChange(com.google.android.libraries.navigation.internal.oq.CameraChangeEvent event) {
        com.google.android.libraries.navigation.internal.pu.AutoPanMode mode = autoPan.autoPanMode;
        if (mode == null) {
            return;
        }
        // Changes failing a() keep the remembered mode for a later change.
        if (!event.a()) {
            return;
        }
        DispatchThread.a.checkCurrentThread();
        com.google.android.libraries.geo.mapcore.api.model.Point3 location = new com.google.android.libraries.geo.mapcore.api.model.Point3();
        // Without a fix, location becomes null, the distance test is skipped and the mode is
        // simply cleared.
        boolean hasLocation = autoPan.owner.controller.locationProvider.getFix(location);
        if (!hasLocation) {
            location = null;
        }
        if (location != null) {
            // orElse evaluates the live camera zoom even when an override supplies one.
            double zoom = ((Float)(autoPan.overrideCamera.map(new ZoomExtractor()).orElse(autoPan.camera.getState().zoom))).floatValue();
            // The distance from the camera target to the location is divided by currentScale(camera) and then
            // by the zoom. For example, 800 / 4 / 16 gives 12.5, which is under 20.
            double scaledDistance = ((Float)autoPan.overrideCamera.map(new DistanceFunction(location)).orElse(Float.valueOf((float)Math.sqrt(autoPan.camera.getState().center.distanceSquared(location)))))
                    .floatValue() / com.google.android.libraries.navigation.internal.oj.ProjectionMath.currentScale(autoPan.camera) / zoom;
            // A value of exactly 20 does not snap back; the mode is still cleared.
            if (scaledDistance < 20.0) {
                com.google.android.libraries.navigation.internal.pu.AutoPanMode snapBackMode = autoPan.autoPanMode;
                Preconditions.checkNotNull(snapBackMode);
                if (snapBackMode == com.google.android.libraries.navigation.internal.pu.AutoPanMode.COMPASS) {
                    DispatchThread.a.checkCurrentThread();
                    float deviceHeading = autoPan.owner.controller.locationProvider.getHeading();
                    float cameraBearing = ((Float)autoPan.overrideCamera.map(new BearingExtractor()).orElse(Float.valueOf(autoPan.camera.getState().heading))).floatValue();
                    // For example, a bearing of 95 against a heading of 90 gives 5 and keeps
                    // COMPASS. A bearing of 120 against 90 gives 30 and switches to TRACKING.
                    boolean align = Math.abs(com.google.android.libraries.navigation.internal.hp.AngleMath.wrapDegrees(cameraBearing - deviceHeading)) <= 10.0f;
                    // Fall back to tracking when the camera no longer faces the heading.
                    if (!align) {
                        snapBackMode = com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING;
                    }
                }
                DispatchThread.a.checkCurrentThread();
                // A remembered OFF only logs a warning and moves nothing, but still reaches the
                // clear below.
                if (snapBackMode == com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF) {
                    com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "Attempted to snap back to AutoPanMode.OFF", (char) 391, MyLocationController.logger);
                } else {
                    ControllerHolder holder = autoPan.owner;
                    com.google.android.libraries.navigation.internal.no.MapModel map = holder.controller.map;
                    // A null map skips the move, and the mode is cleared anyway.
                    if (map != null) {
                        CameraState currentState = map.camera().getState();
                        com.google.android.libraries.navigation.internal.ol.CameraStateBuilder builder = new com.google.android.libraries.navigation.internal.ol.CameraStateBuilder();
                        // The new position keeps the anchor, tilt and zoom of the current state. Only
                        // TRACKING also copies the heading; COMPASS leaves the bearing unset.
                        builder.anchor = currentState.anchor;
                        builder.tilt = currentState.tilt;
                        builder.zoom = currentState.zoom;
                        com.google.android.libraries.navigation.internal.ol.CameraFollowMode cameraMode;
                        if (snapBackMode == com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING) {
                            builder.bearing = currentState.heading;
                            cameraMode = com.google.android.libraries.navigation.internal.ol.CameraFollowMode.LOCATION_ONLY;
                        } else {
                            cameraMode = com.google.android.libraries.navigation.internal.ol.CameraFollowMode.LOCATION_AND_BEARING;
                        }
                        builder.follow = cameraMode;
                        CameraState nextState = builder.build();
                        holder.controller.applyCameraPosition(nextState, false);
                    }
                }
            }
        }
        // Cleared whatever was decided, so a change that ends far from the location cancels the
        // snap-back instead of leaving it armed.
        AutoPanController.clearMode(autoPan);
    }

}
