package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.ol.CameraState;

import java.util.function.Function;

public final class CameraStateMapper
        implements Function {
    /**
     * Converts a() with CameraState.of. ZoomListener uses the result instead of the map's current state.
     */
    public final Object apply(Object object) {
        com.google.android.libraries.navigation.internal.qo.OverrideCamera cameraChange = (com.google.android.libraries.navigation.internal.qo.OverrideCamera) object;
        return CameraState.of(cameraChange.a());
    }
}
