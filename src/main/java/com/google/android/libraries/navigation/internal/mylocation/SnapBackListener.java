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
        AutoPanController pan = autoPan;
        com.google.android.libraries.navigation.internal.pu.AutoPanMode mode = pan.autoPanMode;
        // Both early returns leave the remembered mode in place. Every other path reaches
        // clearMode at the end.
        if (mode == null) {
            return;
        }
        if (!event.a()) {
            return;
        }
        AutoPanController snapBackPan = autoPan;
        DispatchThread.a.checkCurrentThread();
        com.google.android.libraries.geo.mapcore.api.model.Point3 location = new com.google.android.libraries.geo.mapcore.api.model.Point3();
        boolean hasLocation = snapBackPan.owner.controller.locationProvider.t(location);
        // Without a location fix the camera is not moved, but the remembered mode is still cleared
        // below.
        if (!hasLocation) {
            location = null;
        }
        if (location != null) {
            double zoom = ((Float)(snapBackPan.overrideZoom.map(new ZoomExtractor()).orElse(snapBackPan.camera.getState().zoom))).floatValue();
            // The distance from the camera target to the location is divided by currentScale(camera) and then
            // by the zoom. For example, 800 / 4 / 16 gives 12.5, which is under 20.
            double metersPerPixel = ((Float)snapBackPan.overrideZoom.map(new DistanceFunction(location)).orElse(Float.valueOf((float)Math.sqrt(snapBackPan.camera.getState().center.distanceSquared(location)))))
                    .floatValue() / com.google.android.libraries.navigation.internal.oj.ProjectionMath.currentScale(snapBackPan.camera) / zoom;
            // Below 20 the camera counts as close enough to snap back. Otherwise the mode is
            // dropped without moving the camera.
            if (metersPerPixel < 20.0) {
                com.google.android.libraries.navigation.internal.pu.AutoPanMode snapBackMode = autoPan.autoPanMode;
                Preconditions.checkNotNull(snapBackMode);
                if (snapBackMode == com.google.android.libraries.navigation.internal.pu.AutoPanMode.COMPASS) {
                    AutoPanController snapBackPan2 = autoPan;
                    DispatchThread.a.checkCurrentThread();
                    float deviceHeading = snapBackPan2.owner.controller.locationProvider.a();
                    float cameraBearing = ((Float)snapBackPan2.overrideZoom.map(new BearingExtractor()).orElse(Float.valueOf(snapBackPan2.camera.getState().heading))).floatValue();
                    // e() of the bearing difference must lie within 10 either side for COMPASS to
                    // be kept.
                    boolean align = Math.abs(com.google.android.libraries.navigation.internal.hp.AngleMath.wrapDegrees(cameraBearing - deviceHeading)) <= 10.0f;
                    // Fall back to tracking when the camera no longer faces the heading.
                    if (!align) {
                        snapBackMode = com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING;
                    }
                }
                AutoPanController target = autoPan;
                DispatchThread.a.checkCurrentThread();
                // Snapping back to OFF is logged instead of applied.
                if (snapBackMode == com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF) {
                    com.google.android.libraries.navigation.internal.ye.NamedLogger logger = MyLocationController.logger;
                    com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "Attempted to snap back to AutoPanMode.OFF", (char) 391, logger);
                } else {
                    ControllerHolder holder = target.owner;
                    com.google.android.libraries.navigation.internal.no.MapModel changeController = holder.controller.map;
                    // Without a map the camera is not moved, yet the mode is still cleared.
                    if (changeController != null) {
                        com.google.android.libraries.navigation.internal.oj.Camera changeState = changeController.camera();
                        CameraState currentState = changeState.getState();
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
        // Snapping back is one-shot: the first event that passes the checks above clears the mode,
        // whether or not the camera moved.
        AutoPanController.clearMode(autoPan);
    }

}
