package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.ol.d_2;

import java.util.function.Function;

public final class CameraStateMapper
        implements Function {
    /**
     * Converts a() with d_2.c. ZoomListener uses the result instead of the map's current state.
     */
    public final Object apply(Object object) {
        com.google.android.libraries.navigation.internal.qo.a_2 cameraChange = (com.google.android.libraries.navigation.internal.qo.a_2) object;
        return d_2.c(cameraChange.a());
    }
}
