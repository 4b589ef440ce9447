package b4;

/** A factory: makes its value on each call. */
public interface Factory {
    Object e();
}
