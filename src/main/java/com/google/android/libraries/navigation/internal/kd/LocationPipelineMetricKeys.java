package com.google.android.libraries.navigation.internal.kd;

/** Keys of the location pipeline's metrics. */
public final class LocationPipelineMetricKeys {
    /** Raw-location timeouts, by kind. */
    public static final String l = "LocationPipelineLackOfGps";

    private LocationPipelineMetricKeys() {
    }
}
