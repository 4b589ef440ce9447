// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// a trigger URI to register, with its source (i0) and timestamp (h0).
package app.model;

public final class z3_2 {
    public final int i0;
    public final long h0;

    public z3_2(int source, long timestamp) {
        this.i0 = source;
        this.h0 = timestamp;
    }
}
