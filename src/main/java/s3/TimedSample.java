package s3;

/** A sample: its time (-1 for none) and value. */
public final class TimedSample {
    public long a = -1L;
    public double b;
}
