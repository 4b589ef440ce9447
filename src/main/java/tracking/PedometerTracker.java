package tracking;

import com.google.android.apps.gmm.location.navigation.LocationPipeline;
import com.google.android.libraries.navigation.internal.time.Clock;

/** Follows the pedometer: the last event, and the last step count and cadence reported. */
public final class PedometerTracker {
    public final Clock clock;
    public boolean received;
    public boolean cadenceSeen;
    public long lastEventMillis;
    /** The time of the last report. */
    public long e;
    /** The pipeline while it runs. */
    public LocationPipeline h;
    public int reportedSteps;
    public double reportedCadence = Double.NaN;

    public PedometerTracker(Clock clock) {
        this.clock = clock;
    }

    public void report(long timeMillis, int stepCount, double cadence) {
        e = timeMillis;
        reportedSteps = stepCount;
        reportedCadence = cadence;
    }
}
