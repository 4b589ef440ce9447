// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its log, three channels that keep what they are told.
package app.model;

public final class u0_2 {
    public final LogLevel o0 = new LogLevel();
    public final LogLevel l0 = new LogLevel();
    public final LogLevel t0 = new LogLevel();

    /** Wraps a value for the log. */
    public static x0_2 p(Object value) {
        return new x0_2(value);
    }
}
