package com.google.android.libraries.navigation.internal.kd;

/** Keys of the location pipeline's metrics. */
public final class ag {
    /** Raw-location timeouts, by kind. */
    public static final String l = "LocationPipelineLackOfGps";

    private ag() {
    }
}
