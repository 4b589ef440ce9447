package tracking;

import app.AppComponent;

/** Gives access to the app's metrics. */
public final class MetricsHolder {
    public final AppComponent appComponent;

    public MetricsHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
