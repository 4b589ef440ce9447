package tracking;

/** The pipeline's sensor monitor; reset when the pipeline starts and stops. */
public final class LaneReporter extends Reporter {
}
