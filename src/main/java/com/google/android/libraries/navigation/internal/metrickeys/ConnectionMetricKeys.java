package com.google.android.libraries.navigation.internal.metrickeys;

/** Keys of the connection metrics. */
public final class ConnectionMetricKeys {
    public static final String CONNECTION_STATE = "ConnectionState";

    private ConnectionMetricKeys() {
    }
}
