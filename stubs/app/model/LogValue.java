// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// a value wrapped for the log.
package app.model;

public final class LogValue {
    private final Object value;

    public LogValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
