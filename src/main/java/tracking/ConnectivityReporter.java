package tracking;

/** Records connectivity changes in the app's metrics. */
public final class ConnectivityReporter {
    public final MetricsHolder metricsHolder;

    public ConnectivityReporter(MetricsHolder metricsHolder) {
        this.metricsHolder = metricsHolder;
    }
}
