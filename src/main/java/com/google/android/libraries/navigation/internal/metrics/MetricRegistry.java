package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.Histogram;
import java.util.HashMap;
import java.util.Map;

/** The app's metrics, one histogram per key, made on first use. */
public final class MetricRegistry {
    private final Map<Object, Histogram> histograms = new HashMap<>();

    public synchronized Object get(Object key) {
        return histograms.computeIfAbsent(key, k -> new Histogram());
    }
}
