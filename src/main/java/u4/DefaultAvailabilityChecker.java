package u4;

/** The shared availability checker. */
public final class DefaultAvailabilityChecker extends AvailabilityChecker {
    public static final DefaultAvailabilityChecker d = new DefaultAvailabilityChecker();
}
