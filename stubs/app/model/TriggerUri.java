// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// a trigger URI to register, with its source and timestamp.
package app.model;

public final class TriggerUri {
    public final int source;
    public final long timestamp;

    public TriggerUri(int source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
