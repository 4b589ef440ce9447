package com.google.android.libraries.navigation.internal.mylocation;

import java.util.function.Function;

public final class BearingExtractor
        implements Function {
    /**
     * Boxes field b of the camera state. SnapBackListener uses it instead of the camera's heading as the
     * camera bearing.
     */
    public final Object apply(Object object) {
        com.google.android.libraries.navigation.internal.qo.OverrideCamera cameraChange = (com.google.android.libraries.navigation.internal.qo.OverrideCamera) object;
        com.google.android.libraries.navigation.internal.nz.CameraChangeState cameraState = (com.google.android.libraries.navigation.internal.nz.CameraChangeState) cameraChange.a();
        return Float.valueOf(cameraState.b);
    }
}
