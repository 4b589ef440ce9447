package p9;

/** Provides a value. */
public interface a_2 {
    Object e();
}
