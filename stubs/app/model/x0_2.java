// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// a value wrapped for the log.
package app.model;

public final class x0_2 {
    private final Object value;

    public x0_2(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
