package app;

import com.google.android.libraries.navigation.internal.metrics.MetricRegistry;

/** What the whole app shares. */
public final class AppComponent {
    public final MetricRegistry metricRegistry = new MetricRegistry();
}
