package tracking;

/** The pipeline's session cache. */
public final class Cache {
}
