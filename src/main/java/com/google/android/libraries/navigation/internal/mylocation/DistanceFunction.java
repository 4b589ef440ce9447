/*
 * Maps a camera override to the distance between its target and the Point3 given at construction.
 * SnapBackListener uses this in place of the live camera's center distance when an override is
 * present.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import java.util.function.Function;

/**
 * Distance from the camera target to a fixed point.
 */
public final class DistanceFunction
        implements Function {
    public final com.google.android.libraries.geo.mapcore.api.model.Point3 point;

    public DistanceFunction(com.google.android.libraries.geo.mapcore.api.model.Point3 point) {
        this.point = point;
    }

    public final Object apply(Object object) {
        com.google.android.libraries.navigation.internal.qo.OverrideCamera cameraChange = (com.google.android.libraries.navigation.internal.qo.OverrideCamera) object;
        com.google.android.libraries.navigation.internal.nz.CameraChangeState cameraState = (com.google.android.libraries.navigation.internal.nz.CameraChangeState) cameraChange.a();
        com.google.android.libraries.geo.mapcore.api.model.LatLng targetLatLng = cameraState.a;
        // The target latitude and longitude go through Point3.fromLatLng so both points share one
        // coordinate space. The square root of distanceSquared is narrowed to float and autoboxed
        // to the Float that SnapBackListener casts.
        return (float) Math.sqrt(com.google.android.libraries.geo.mapcore.api.model.Point3.fromLatLng(targetLatLng.latitude, targetLatLng.longitude).distanceSquared(this.point));
    }
}
