package tracking;

import com.google.android.libraries.navigation.internal.time.Clock;

/** Reports the pipeline's status over a session. */
public final class StatusReporter {
    public final Clock clock;

    public StatusReporter(Clock clock) {
        this.clock = clock;
    }
}
