package s3;

import tracking.Reporter;

/** The pipeline's status tracker: counts the pedometer events since it was reset. */
public final class StatusTracker extends Reporter {
}
