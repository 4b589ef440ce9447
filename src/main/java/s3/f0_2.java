package s3;

/** A sample: its time (-1 for none) and value. */
public final class f0_2 {
    public long a = -1L;
    public double b;
}
