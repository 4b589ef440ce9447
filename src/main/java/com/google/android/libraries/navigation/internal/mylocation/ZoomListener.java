package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.ya.Preconditions;

import java.util.Optional;
import java.util.function.Function;

/**
 * Moves the camera onto the current location with a zoom chosen from the settings or the location accuracy.
 */
public final class ZoomListener
        implements com.google.android.libraries.navigation.internal.io.ValueListener {
    public final ModeChangeListener owner;

    public ZoomListener(ModeChangeListener owner) {
        this.owner = owner;
    }

    public final void onValue(Object object) {
        com.google.android.libraries.navigation.internal.no.MapLoadedState event = (com.google.android.libraries.navigation.internal.no.MapLoadedState) object;
        ModeChangeListener owner = this.owner;
        float zoom;
        // Mode 2 derives the zoom from location accuracy. Any other value uses zoomProvider's zoom
        // unchanged.
        if (owner.controller.zoomSettings.f() == 2) {
            com.google.android.libraries.geo.mapcore.api.model.Point3 point = new com.google.android.libraries.geo.mapcore.api.model.Point3();
            boolean found = owner.controller.locationProvider.t(point);
            // 13 is kept when there is no fix, no map, or a fitted zoom outside 2 to 21.
            zoom = 13.0f;
            if (found) {
                com.google.android.libraries.geo.mapcore.api.model.Point3 latLng = owner.controller.locationProvider.b();
                Preconditions.checkNotNull(latLng);
                double accuracy = latLng.unitsPerMeter();
                MyLocationController controller = owner.controller;
                com.google.android.libraries.navigation.internal.no.MapModel state = controller.map;
                if (state != null) {
                    com.google.android.libraries.navigation.internal.oj.Camera params = state.camera();
                    Optional viewport = controller.viewportState.flatMap(new OptionalWrapper());
                    // The override viewport's size is used if present. Otherwise the smaller of
                    // the camera's width and height is used.
                    int viewportSize = (Integer) viewport.map(new ViewportSizeMapper()).orElse(Math.min((int) params.getHorizontalScale(), params.getVerticalScale()));
                    // The span passed in is accuracy × 4000; for example, an accuracy of 0.05
                    // gives a span of 200. The result is floored to a whole level. A NaN result
                    // fails the range check and keeps 13.
                    float fit = (float) Math.floor(com.google.android.libraries.navigation.internal.oj.j_2.g(
                            ((Float) viewport.map((Function<com.google.android.libraries.navigation.internal.qo.OverrideViewport, Float>) com.google.android.libraries.navigation.internal.qo.OverrideViewport::b).orElse(Float.valueOf(params.getState().zoom))).floatValue(),
                            (float) (accuracy * 2000.0d * 2.0d), viewportSize));
                    // Only zoom levels from 2 to 21 are used; anything else keeps the default.
                    if (!(fit < 2.0f) && fit <= 21.0f) {
                        zoom = fit;
                    }
                }
            }
        } else {
            zoom = owner.controller.zoomProvider.a();
        }
        DispatchThread.a.checkCurrentThread();
        MyLocationController controller2 = owner.controller;
        // The zoom may already be computed, but with no map nothing is applied.
        if (controller2.map == null) {
            return;
        }
        Optional mapViewportState = controller2.viewportState;
        Preconditions.checkNotNull(mapViewportState);
        Optional optMapViewportState = mapViewportState.map(new CameraStateMapper());
        com.google.android.libraries.navigation.internal.no.MapModel state2 = owner.controller.map;
        Preconditions.checkNotNull(state2);
        // orElse evaluates state2.camera().getState() even when an override is present, so the map must be
        // non-null here.
        CameraState mapViewportState2 = (CameraState) optMapViewportState.orElse(state2.camera().getState());
        MyLocationController target = owner.controller;
        com.google.android.libraries.navigation.internal.ol.CameraStateBuilder builder = new com.google.android.libraries.navigation.internal.ol.CameraStateBuilder();
        builder.follow = com.google.android.libraries.navigation.internal.ol.CameraFollowMode.LOCATION_ONLY;
        builder.zoom = zoom;
        builder.tilt = mapViewportState2.tilt;
        builder.bearing = mapViewportState2.heading;
        // The anchor is reset to the default rather than copied, unlike tilt and bearing.
        builder.anchor = CameraState.DEFAULT_ANCHOR;
        CameraState mapViewportState3 = builder.build();
        target.applyCameraPosition(mapViewportState3, false);
    }
}
