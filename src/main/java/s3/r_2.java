package s3;

/** The last bearing stored, if any. */
public final class r_2 {
    public Float a;
    public boolean b;
}
