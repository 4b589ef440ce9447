// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its log, three channels that keep what they are told.
package app.model;

public final class MeasurementLog {
    public final LogLevel o0 = new LogLevel();
    public final LogLevel l0 = new LogLevel();
    public final LogLevel t0 = new LogLevel();

    /** Wraps a value for the log. */
    public static LogValue logValue(Object value) {
        return new LogValue(value);
    }
}
