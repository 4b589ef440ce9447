package scheduling;

import java.util.Map;

import time.Clock;

/** The scheduler's configuration: its clock and the config value of each priority. */
public final class SchedulerSettings {
    public final Clock clock;
    public final Map values;

    public SchedulerSettings(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
