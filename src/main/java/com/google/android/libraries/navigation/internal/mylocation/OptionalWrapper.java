/*
 * Wraps the override's b() in Optional.of, which throws if that is null. ZoomListener flatMaps
 * through this and treats the result as an OverrideViewport.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalWrapper
        implements Function {
    public final Object apply(Object object) {
        com.google.android.libraries.navigation.internal.qo.OverrideCamera cameraChange = (com.google.android.libraries.navigation.internal.qo.OverrideCamera) object;
        return Optional.of(cameraChange.b());
    }
}
