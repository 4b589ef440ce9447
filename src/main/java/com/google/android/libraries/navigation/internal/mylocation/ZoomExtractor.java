/*
 * Returns b() of the override's b() as the zoom. SnapBackListener casts it to Float, so it must be
 * a boxed float.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import java.util.function.Function;

public final class ZoomExtractor
        implements Function {
    public final Object apply(Object object) {
        com.google.android.libraries.navigation.internal.qo.OverrideCamera cameraChange = (com.google.android.libraries.navigation.internal.qo.OverrideCamera) object;
        return cameraChange.b().b();
    }
}
