package m5;

/** Constructs an object. */
public interface ObjectConstructor {
    Object f();
}
