package s3;

/** The last bearing stored, if any. */
public final class BearingHolder {
    public Float a;
    public boolean b;
}
