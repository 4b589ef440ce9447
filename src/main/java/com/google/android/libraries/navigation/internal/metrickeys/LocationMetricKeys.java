package com.google.android.libraries.navigation.internal.metrickeys;

/** Keys of the location metrics (the code gives no value: 1 is chosen). */
public final class LocationMetricKeys {
    public static final int LOCATION_UPDATE = 1;

    private LocationMetricKeys() {
    }
}
