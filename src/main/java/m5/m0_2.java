package m5;

/** Constructs an object. */
public interface m0_2 {
    Object f();
}
