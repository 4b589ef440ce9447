// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its settings: whether a boolean flag is on for an app (every app gets the flag's value).
package app.model;

public final class MeasurementConfig {
    public boolean isEnabled(String appId, FlagValue flag) {
        return Boolean.TRUE.equals(flag.resolve(null));
    }
}
