// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// the event interceptor, told each event before it is logged.
package app.model;

import android.os.Bundle;

public interface EventInterceptor {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
