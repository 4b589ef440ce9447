package p9;

/** Provides a value. */
public interface Provider {
    Object e();
}
