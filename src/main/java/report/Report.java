package report;

/** A report that is written out as JSON by the encoder registered for its class. */
public class Report {
}
