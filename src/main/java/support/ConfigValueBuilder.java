package support;

import java.util.Set;

/** Builds the scheduling config value of one priority. */
public final class ConfigValueBuilder {
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public ConfigValueBuilder(int variant) {
    }

    public ConfigValue build() {
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }

    /** How long a job of the priority waits, at most how long, and the flags it waits for. */
    public static final class ConfigValue {
        public final long delta;
        public final long maxAllowedDelay;
        public final Set flags;

        ConfigValue(long delta, long maxAllowedDelay, Set flags) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
            this.flags = flags;
        }
    }
}
