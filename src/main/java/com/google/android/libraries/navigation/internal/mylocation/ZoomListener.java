/*
 * Receives a map-loaded value from the subscription made by ProviderSetupRunnable, picks a zoom,
 * and applies one camera position that follows the location. Zoom mode 2 fits the zoom to a span
 * derived from the current fix, falling back to 13. Any other mode takes zoomProvider's value.
 * Tilt and bearing come from the override camera state if present, else from the live camera.
 */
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
        float zoom;
        if (owner.controller.zoomSettings.getZoomMode() == 2) {
            com.google.android.libraries.geo.mapcore.api.model.Point3 point = new com.google.android.libraries.geo.mapcore.api.model.Point3();
            boolean found = owner.controller.locationProvider.getFix(point);
            // 13 stays whenever there is no fix, no map, or a fitted zoom outside the accepted
            // range.
            zoom = 13.0f;
            if (found) {
                // checkNotNull throws if copyFix returns null even though getFix succeeded.
                com.google.android.libraries.geo.mapcore.api.model.Point3 latLng = owner.controller.locationProvider.copyFix();
                Preconditions.checkNotNull(latLng);
                // This is multiplied by 2000 and then by 2 to give the span passed to fitZoom. For
                // example, 0.5 units per meter gives 2000 units.
                double accuracy = latLng.unitsPerMeter();
                MyLocationController controller = owner.controller;
                com.google.android.libraries.navigation.internal.no.MapModel map = controller.map;
                if (map != null) {
                    com.google.android.libraries.navigation.internal.oj.Camera camera = map.camera();
                    Optional viewport = controller.viewportState.flatMap(new OptionalWrapper());
                    // The override viewport's size is used if present. Otherwise the smaller of
                    // the camera's width and height is used.
                    int viewportSize = (Integer) viewport.map(new ViewportSizeMapper()).orElse(Math.min((int) camera.getHorizontalScale(), camera.getVerticalScale()));
                    // The base zoom is the override's b() if present, else the live camera zoom.
                    // The fitted result is floored, so 15.7 becomes 15.
                    float fit = (float) Math.floor(com.google.android.libraries.navigation.internal.oj.ZoomFitting.fitZoom(
                            ((Float) viewport.map((Function<com.google.android.libraries.navigation.internal.qo.OverrideViewport, Float>) com.google.android.libraries.navigation.internal.qo.OverrideViewport::b).orElse(Float.valueOf(camera.getState().zoom))).floatValue(),
                            (float) (accuracy * 2000.0d * 2.0d), viewportSize));
                    // Only zoom levels from 2 to 21 are used; anything else keeps the default.
                    if (!(fit < 2.0f) && fit <= 21.0f) {
                        zoom = fit;
                    }
                }
            }
        } else {
            // No fix or map is needed in this branch; the provider's zoom is used as is.
            zoom = owner.controller.zoomProvider.getZoom();
        }
        DispatchThread.a.checkCurrentThread();
        MyLocationController controller = owner.controller;
        // The map is checked again and may be null even in mode 2, so this return drops the whole
        // update.
        if (controller.map == null) {
            return;
        }
        Optional viewportState = controller.viewportState;
        // viewportState itself must be a non-null Optional, or checkNotNull throws.
        Preconditions.checkNotNull(viewportState);
        Optional overrideState = viewportState.map(new CameraStateMapper());
        com.google.android.libraries.navigation.internal.no.MapModel map = controller.map;
        Preconditions.checkNotNull(map);
        // orElse evaluates map.camera().getState() even when an override is present, so the map must be
        // non-null here.
        CameraState currentState = (CameraState) overrideState.orElse(map.camera().getState());
        com.google.android.libraries.navigation.internal.ol.CameraStateBuilder builder = new com.google.android.libraries.navigation.internal.ol.CameraStateBuilder();
        // Always LOCATION_ONLY here, unlike SnapBackListener, which can pick LOCATION_AND_BEARING.
        builder.follow = com.google.android.libraries.navigation.internal.ol.CameraFollowMode.LOCATION_ONLY;
        builder.zoom = zoom;
        builder.tilt = currentState.tilt;
        builder.bearing = currentState.heading;
        // The anchor is reset to the default rather than copied, unlike tilt and bearing.
        builder.anchor = CameraState.DEFAULT_ANCHOR;
        CameraState position = builder.build();
        // The same call and false flag that SnapBackListener uses.
        controller.applyCameraPosition(position, false);
    }
}
